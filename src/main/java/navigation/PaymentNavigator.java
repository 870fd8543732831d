package navigation;

/**
 * Guards PIN entry at launch: holds when the app was last launched, in milliseconds since the
 * epoch, or null when that is not known.
 */
public final class PaymentNavigator {
    public Long lastLaunchTime;
}
