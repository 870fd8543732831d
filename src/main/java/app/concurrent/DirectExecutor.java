/*
 * Runs each task at once on the thread that calls execute, so any exception from the task reaches
 * that caller.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE;

    static {
        INSTANCE = new DirectExecutor();
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
