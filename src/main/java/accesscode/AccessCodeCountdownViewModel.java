/*
 * Drives an access-code countdown by owning at most one RefreshTask fed by the injected
 * TimeSource, replacing it on startCountdown and stopping it in onCleared. secondsRemaining starts
 * at 30, and timeRemainingDescription throttles spoken updates by remembering the second at which
 * the next one is due. countdown and refreshed are the same LiveData objects as their Mutable
 * partners.
 */
package accesscode;

import androidx.lifecycle.MutableLiveData;
import uk.gov.ralvavo.ptcalc.common.R;

import androidx.lifecycle.ViewModel;

import otp.RefreshTask;
import app.text.TimerContentDescription;
import timesync.TimeSource;


public final class AccessCodeCountdownViewModel extends ViewModel {
    public RefreshTask refreshTask;
    /**
     * Null until the first description is built; afterwards it holds the secondsRemaining value at
     * which the next description is due.
     */
    public Integer nextAnnouncementAt;
    public final TimeSource hmrcClock;
    public final int refreshedMessageRes;
    public final MutableLiveData countdownMutable;
    public final MutableLiveData countdown;
    public final MutableLiveData refreshedMutable;
    public final MutableLiveData refreshed;
    public int secondsRemaining;

    public AccessCodeCountdownViewModel(TimeSource hmrcClock) {
        this.hmrcClock = hmrcClock;
        this.refreshedMessageRes = R.string.access_code_countdown_refreshed;
        this.countdownMutable = new MutableLiveData();
        this.countdown = this.countdownMutable;
        this.refreshedMutable = new MutableLiveData();
        this.refreshed = this.refreshedMutable;
        this.secondsRemaining = 30;
    }

    // Returns a description only at the next announcement point, then moves that point 5 seconds on.
    public final TimerContentDescription timeRemainingDescription() {
        Integer num = this.nextAnnouncementAt;
        // With no point set yet, the first call always returns a description.
        if (num != null) {
            int i = this.secondsRemaining;
            if (num == null || i != num.intValue()) {
                return null;
            }
        }
        int i2 = this.secondsRemaining;
        // Worked example: at 30 the next point is 25 (30 - 5), while at 3 it wraps to 28 (3 + 25).
        if (i2 >= 5) {
            i2 -= 5;
        } else {
            i2 += 25;
        }
        this.nextAnnouncementAt = Integer.valueOf(i2);
        return new TimerContentDescription(R.plurals.access_code_countdown_time_remaining, this.secondsRemaining);
    }

    public final void startCountdown() {
        // The old task is marked stopped and dropped before a new one is built, so only one task
        // drives the countdown at a time.
        RefreshTask refreshTask = this.refreshTask;
        if (refreshTask != null) {
            refreshTask.stopped = true;
        }
        this.refreshTask = null;
        RefreshTask refreshTask2 = new RefreshTask(this.hmrcClock);
        refreshTask2.listener = new CountdownTickListener(this);
        // A newly built task is not yet stopped, so it passes this check before run is called.
        if (!(!refreshTask2.stopped)) {
            throw new IllegalStateException("Task already stopped and cannot be restarted.".toString());
        }
        refreshTask2.run();
        this.refreshTask = refreshTask2;
    }

    @Override
    protected void onCleared() {
        // Marks the task stopped and releases it when the ViewModel is cleared.
        RefreshTask refreshTask = this.refreshTask;
        if (refreshTask != null) {
            refreshTask.stopped = true;
        }
        this.refreshTask = null;
        super.onCleared();
    }
}
