/*
 * Runnable that hands the rollouts state captured at construction to the Crashlytics remote-config
 * listener. The notification can then be queued and delivered later on whatever executor runs it.
 * The listener and state are fixed at construction and read on each run.
 */
package app.rollout;

import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;

import f6.d_2;
import f6.f_2;

public final class RolloutStateNotifier implements Runnable {
    public final int variant;
    public final CrashlyticsRemoteConfigListener listener;
    public final f_2 state;

    /**
     * The state arrives as d_2 but is stored as f_2, so d_2 must be assignable to f_2.
     */
    public RolloutStateNotifier(CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener, d_2 rolloutsState, int variant) {
        this.variant = variant;
        this.listener = crashlyticsRemoteConfigListener;
        this.state = rolloutsState;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        f_2 rolloutsState = this.state;
        CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener = this.listener;
        // Both branches make the same call, so variant does not change what run does.
        switch (variant) {
            case 0:
                crashlyticsRemoteConfigListener.onRolloutsStateChanged(rolloutsState);
                return;
            default:
                crashlyticsRemoteConfigListener.onRolloutsStateChanged(rolloutsState);
                return;
        }
    }
}
