package threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's pool for background work (the singleton component's id 23): the secure preferences are created, the
 * time is synchronised and the news is read on its threads. A cached pool: threads are made as work arrives and
 * end when idle.
 */
public final class BackgroundThreadPool {
    public final ExecutorService executor = Executors.newCachedThreadPool();
}
