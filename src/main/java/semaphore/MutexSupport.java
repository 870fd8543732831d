/*
 * Defines the NO_OWNER sentinel and creates mutexes through MutexImpl(false), which returns an
 * unlocked kotlinx mutex.
 */
package semaphore;

import emoji.LibraryInfoLogger;

import kotlinx.coroutines.sync.MutexImpl;

/**
 * Mutex sentinel objects.
 */
public abstract class MutexSupport {
    public static final LibraryInfoLogger noOwner = new LibraryInfoLogger("NO_OWNER", 8, 0);

    public static MutexImpl newMutex() {
        return new MutexImpl(false);
    }
}
