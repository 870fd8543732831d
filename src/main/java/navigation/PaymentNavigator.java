package navigation;

/**
 * Guards PIN entry at launch: holds when the app was last launched, in milliseconds since the
 * epoch, or null when that is not known.
 */
public final class PaymentNavigator {
    public Long lastLaunchTime;

    /**
     * Called when the app leaves the foreground (AppBackgroundObserver): the time it does so is the
     * last launch the next PIN check measures from.
     */
    public void deactivate() {
        lastLaunchTime = System.currentTimeMillis();
    }

    /**
     * Called when sign-in is complete (biometric sign-in enabled or declined): the PIN check measures
     * from now, as the other generation's LoginGuard.unlock stamps the unlock time.
     */
    public void proceed() {
        lastLaunchTime = System.currentTimeMillis();
    }
}
