package app.pin.viewmodel;

/**
 * Four fixed instances (the create-PIN flow's destinations); callers compare them by identity.
 */
public final class PinFlowOption extends PinOptionBase {
    public static final PinFlowOption ENABLE_BIOMETRICS;
    public static final PinFlowOption MAIN;
    public static final PinFlowOption POP_BACK_STACK;
    public static final PinFlowOption RESTART;

    static {
        ENABLE_BIOMETRICS = new PinFlowOption();
        MAIN = new PinFlowOption();
        POP_BACK_STACK = new PinFlowOption();
        RESTART = new PinFlowOption();
    }
}
