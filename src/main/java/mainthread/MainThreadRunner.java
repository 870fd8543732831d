/*
 * Runs work on the Android main thread through one Handler bound to the main Looper. A volatile
 * enabled flag gates both methods and starts false, so nothing runs or posts until
 * setEnabled(true) has been called.
 */
package mainthread;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadRunner {

    public volatile boolean enabled;
    public final Handler handlerQueue;

    public MainThreadRunner() {
        this.handlerQueue = new Handler(Looper.getMainLooper());
    }

    // Runs at once when called on the main thread, otherwise posts to it.
    public final void runOnMainThread(Runnable runnable) {
        if (this.enabled) {
            Handler handler = this.handlerQueue;
            if (handler.getLooper() == Looper.myLooper()) {
                runnable.run();
                return;
            }
            synchronized (this) {
                // The flag is checked again under the lock that setEnabled also takes. Either the
                // post lands before a disable clears the queue, or the disable happens first and
                // this sees false.
                if (this.enabled) {
                    handler.post(runnable);
                }
            }
        }
    }

    public final void runDelayed(Runnable runnable, long delayMillis) {
        if (this.enabled) {
            this.handlerQueue.postDelayed(runnable, delayMillis);
        }
    }

    // Disabling drops everything still queued on the handler.
    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            this.handlerQueue.removeCallbacksAndMessages((Object) null);
        }
    }
}
