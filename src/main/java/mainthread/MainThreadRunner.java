package mainthread;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.m0_2;

/**
 * Wraps the main-looper Handler so callers can run work on the UI thread; nothing runs or posts
 * while enabled is false.
 */
public final class MainThreadRunner {

    public boolean enabled;
    public final m0_2 handlerQueue;

    public MainThreadRunner() {
        this.handlerQueue = new m0_2(14, new Handler(Looper.getMainLooper()));
    }

    // Runs at once when called on the main thread, otherwise posts to it.
    public final void runOnMainThread(Runnable runnable) {
        if (this.enabled) {
            Handler handler = (Handler) this.handlerQueue.z;
            // Comparing loopers avoids a post when already on the main thread, so the runnable
            // runs synchronously there.
            if (handler.getLooper() == Looper.myLooper()) {
                runnable.run();
                return;
            }
            handler.post(runnable);
        }
    }

    public final void runDelayed(Runnable runnable, long delayMillis) {
        // Delays are counted by the main Handler; a later setEnabled(false) cancels a pending run.
        if (this.enabled) {
            ((Handler) this.handlerQueue.z).postDelayed(runnable, delayMillis);
        }
    }

    // Disabling drops everything still queued on the handler.
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            ((Handler) this.handlerQueue.z).removeCallbacksAndMessages((Object) null);
        }
    }
}
