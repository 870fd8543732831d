package uk.gov.ralvavo.ptcalc.app.ngcservice.time;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.CachedBackgroundThreadPool;

/**
 * Reports device time until a background synchronize replaces timeProvider.
 */
public class HmrcTrueTime implements HmrcTime {

    public static final List<String> timeServerHosts = Arrays.asList("time.google.com", "time.apple.com");

    public final CachedBackgroundThreadPool threadPool;

    /** Source of the current time; starts out as the device clock. */
    public TimeProvider timeProvider;

    public HmrcTrueTime(CachedBackgroundThreadPool threadPool) {
        this.threadPool = threadPool;
        // Device clock is the fallback, so now() works before any sync completes.
        this.timeProvider = Date::new;
    }

    /** Returns the time from the current {@link HmrcTrueTime#timeProvider}, the local time until it is replaced. */
    @Override
    public Date now() {
        return this.timeProvider.now();
    }

    /** Starts synchronizing in the background with one of the time servers in {@link HmrcTrueTime#timeServerHosts} */
    public void synchronize(SynchronizeEvent syncEvent) {
        Timber.a("Starting TrueTime synchronize");
        // Runs on the pool so network time lookups never block the caller.
        threadPool.executor.execute(new SynchronizeTask(this, syncEvent));
    }

    public interface TrueTimeProvider extends TimeProvider {
    }
}
