package app.pin.viewmodel;

/**
 * Four fixed instances; callers compare them by identity.
 */
public final class PinFlowOption extends PinOptionBase {
    public static final PinFlowOption FIRST;
    public static final PinFlowOption SECOND;
    public static final PinFlowOption THIRD;
    public static final PinFlowOption FOURTH;

    static {
        FIRST = new PinFlowOption();
        SECOND = new PinFlowOption();
        THIRD = new PinFlowOption();
        FOURTH = new PinFlowOption();
    }
}
