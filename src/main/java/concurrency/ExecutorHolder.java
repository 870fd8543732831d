package concurrency;

import java.util.concurrent.Executor;

/**
 * The background executor that network work off the main thread (such as the NTP time fetch) runs on.
 */
public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
