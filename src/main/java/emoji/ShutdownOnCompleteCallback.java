/*
 * Wraps a load callback so that the thread pool that ran the load is shut down as soon as the
 * result is delivered, after success or failure; kind 0 of DispatchRunnable uses it around an
 * emoji font load.
 */
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import callbacks.ContextUtils;
import services.LoadResult;

public final class ShutdownOnCompleteCallback extends ContextUtils {
    public final ContextUtils delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(ContextUtils emojiMetadata, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = emojiMetadata;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailure(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // The finally shuts the pool down even if the delegate throws, and that exception still
        // reaches the caller.
        try {
            this.delegate.onFailure(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onSuccess(LoadResult loadResult) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // As in onFailure, the delegate receives the result before shutdown is requested.
        try {
            this.delegate.onSuccess(loadResult);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
