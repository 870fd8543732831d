package timesync;

import app.clock.Clock;
import app.clock.SystemClock2;

import com.instacart.library.truetime.TrueTime;

import concurrency.ExecutorHolder;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Implementation of the TimeSource interface that takes the current date/time from an NTP server.
 */
public final class NtpTimeSource implements TimeSource {
    public static final List NTP_SERVERS = Arrays.asList("time.google.com", "time.apple.com");
    public final ExecutorHolder executors;
    public volatile Clock source;

    /**
     * @param executors Executor for NTP requests.
     */
    public NtpTimeSource(ExecutorHolder executors) {
        this.executors = executors;
        // Starts from a fallback clock so currentDate works before any fetch has run.
        this.source = new SystemClock2();
    }

    /**
     * Runs the request on the executor, never on the calling thread; the listener is told of
     * success or failure from there.
     */
    public final void fetchTime(TimeSyncListener listener) {
        Timber.d("Fetching the time from an NTP server");
        this.executors.executor.execute(() -> {
            // Each host gets up to 3 attempts, in list order; the first answer wins.
            for (Object host : NTP_SERVERS) {
                for (int attempt = 0; attempt < 3; attempt++) {
                    try {
                        TrueTime.build().withNtpHost((String) host).initialize();
                        // From now on the date is the server's.
                        this.source = new TrueTimeClock();
                        listener.onSynced();
                        return;
                    } catch (IOException e) {
                        Timber.w(e, "NTP attempt %d on %s failed", attempt, host);
                    }
                }
            }
            // Every attempt on every host failed: the date stays the device's.
            listener.onFailed();
        });
    }

    /**
     * Delegates to whichever clock is current in source, so values change once a fetch replaces
     * it.
     */
    @Override
    public final Date currentDate() {
        return this.source.currentDate();
    }
}
