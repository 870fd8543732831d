/*
 * Holds a reference to the countdown ViewModel; startCountdown sets one as each new RefreshTask's
 * listener.
 */
package accesscode;

public final class CountdownTickListener {
    public final AccessCodeCountdownViewModel viewModel;

    public CountdownTickListener(AccessCodeCountdownViewModel accessCodeCountdownViewModel) {
        this.viewModel = accessCodeCountdownViewModel;
    }
}
