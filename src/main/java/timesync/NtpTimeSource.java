package timesync;

import actions.ClosePageAction;

import app.clock.Clock;

import concurrency.ExecutorHolder;

import tasks.LambdaAction;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Implementation of the TimeSource interface that takes the current date/time from an NTP server.
 */
public final class NtpTimeSource implements TimeSource {
    public static final List NTP_SERVERS = Arrays.asList("time.google.com", "time.apple.com");
    public final ExecutorHolder executors;
    public Clock source;

    /**
     * @param executors Executor for NTP requests.
     */
    public NtpTimeSource(ExecutorHolder executors) {
        this.executors = executors;
        // Starts from a fallback clock so currentDate works before any fetch has run.
        this.source = new ClosePageAction(27);
    }

    /**
     * Runs the request on the executor, never on the calling thread; the listener is told of
     * success or failure from there.
     */
    public final void fetchTime(TimeSyncListener listener) {
        com.google.protobuf.m0_2.e(new Object[0]);
        LambdaAction action = new LambdaAction(22, this, listener);
        this.executors.executor.execute(action);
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
