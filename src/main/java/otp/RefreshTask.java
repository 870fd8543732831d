package otp;

import android.os.Handler;
import android.os.Looper;

import accesscode.AccessCodeCountdownViewModel;
import accesscode.CountdownTickListener;
import accesscode.CountdownViewState;
import timesync.TimeSource;

/**
 * The access-code countdown's tick: once a second, on the main thread, it tells the listener's view
 * model what is left of the current 30-second code period (out of 360 for the bar, with the spoken
 * description of the seconds when one is due), and the time whenever a new period, and so a new
 * code, begins.
 * It stops for good once stopped is set.
 */
public final class RefreshTask implements Runnable {
    private static final long PERIOD_MILLIS = 30_000L;

    public final TimeSource clock;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CountdownTickListener listener;
    public boolean stopped;
    private long currentPeriod = Long.MIN_VALUE;

    public RefreshTask(TimeSource clock) {
        this.clock = clock;
    }

    @Override
    public void run() {
        if (this.stopped || this.listener == null) {
            return;
        }
        AccessCodeCountdownViewModel viewModel = this.listener.viewModel;
        long now = this.clock.currentDate().getTime();
        long period = Math.floorDiv(now, PERIOD_MILLIS);
        if (period != this.currentPeriod) {
            this.currentPeriod = period;
            viewModel.refreshedMutable.setValue(now);
        }
        // Whole seconds left, as the other generation's timer counts: 0 in the period's last second (the spoken
        // countdown's wrap from 5 to 0, then 25, needs it).
        viewModel.secondsRemaining = (int) ((PERIOD_MILLIS * (period + 1) - now) / 1000);
        // The screens' bars count the period out of 360 (their max), as the other generation's timer does.
        viewModel.countdownMutable.setValue(new CountdownViewState(
                (int) ((PERIOD_MILLIS * (period + 1) - now) * 360 / PERIOD_MILLIS), viewModel.timeRemainingDescription()));
        this.handler.postDelayed(this, 1000 - Math.floorMod(now, 1000L));
    }
}
