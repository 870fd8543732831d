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
}
