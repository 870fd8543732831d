/*
 * A Runnable whose work is chosen by kind. Kind 0 runs the EmojiCompat initializer inside a trace
 * section, kind 1 calls incrementAndGet on Y1_2.j, and kind 2 does nothing and names itself
 * EmptyRunnable. Any other kind cleans up the scheduled executors kept in ExecutorRegistry.
 */
package emoji;

import android.os.Trace;

import com.google.android.gms.internal.measurement.Y1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import schedulers.ExecutorRegistry;

public final class TaskRunnable implements Runnable {
    public final int kind;

    public TaskRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The try/finally pairs endSection with beginSection on every path, including both
                // early returns.
                try {
                    int i = p1.i_2.a;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // init() is called only when isConfigured reports true; otherwise the task
                    // ends without loading anything.
                    if (ViewModelFactory2.isConfigured()) {
                        ViewModelFactory2.get().init();
                        return;
                    }
                    return;
                } finally {
                    int i2 = p1.i_2.a;
                    Trace.endSection();
                }
            }
            case 1: {
                Y1_2.j.incrementAndGet();
                return;
            }
            case 2:
                return;
            default: {
                // Drop executors that were shut down and purge cancelled tasks from the rest.
                Iterator it = new ArrayList(ExecutorRegistry.executors.keySet()).iterator();
                // Iterating over a copied list of keys lets remove() change the registry map
                // without disturbing this loop's iterator.
                while (it.hasNext()) {
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) it.next();
                    if (scheduledThreadPoolExecutor.isShutdown()) {
                        ExecutorRegistry.executors.remove(scheduledThreadPoolExecutor);
                    } else {
                        scheduledThreadPoolExecutor.purge();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2: {
                return "EmptyRunnable";
            }
            default: {
                return super.toString();
            }
        }
    }
}
