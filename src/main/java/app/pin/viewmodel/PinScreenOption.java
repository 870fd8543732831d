package app.pin.viewmodel;

/**
 * Three fixed instances (the change-PIN screen's destinations); callers compare them by identity.
 */
public final class PinScreenOption extends PinOptionBase {
    public static final PinScreenOption BACK;
    public static final PinScreenOption SETTINGS;
    public static final PinScreenOption RESTART;

    static {
        BACK = new PinScreenOption();
        SETTINGS = new PinScreenOption();
        RESTART = new PinScreenOption();
    }
}
