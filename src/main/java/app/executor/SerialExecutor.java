/*
 * Queues commands and passes them one at a time to a delegate executor: execute wraps each command
 * in a kind 0 LambdaAction, whose run calls scheduleNext when the command ends, so a task starts
 * only after the one before it finishes.
 */
package app.executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs submitted tasks one after another on the delegate executor. */
public final class SerialExecutor implements Executor {
    public final Object lock;
    public final Executor delegate;
    public Runnable active;
    public final ArrayDeque tasks;

    public SerialExecutor(TaskExecutor executor) {
        lock = new Object();
        tasks = new ArrayDeque();
        delegate = executor;
    }

    @Override
    public final void execute(Runnable command) {
        Object container = lock;
        synchronized (container) {
            tasks.add(new LambdaAction(0, this, command));
            // Starts the chain only when nothing is active; otherwise the running wrapper's
            // scheduleNext picks this task up later.
            if (active == null) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        Object container = lock;
        synchronized (container) {
            Runnable next = (Runnable) tasks.poll();
            // Set to null once the queue is empty, which lets the next execute call start a new
            // chain.
            active = next;
            if (next != null) {
                delegate.execute(next);
            }
        }
    }
}
