package concurrency;

import java.util.Random;

/**
 * Thread-local value whose initial value kind selects; kind 8 gives each thread its own Random.
 */
public final class IndexedThreadLocal extends ThreadLocal {
    public final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        switch (this.kind) {
            case 8:
                return new Random();
            default:
                return null;
        }
    }
}
