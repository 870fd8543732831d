package app.pin.viewmodel;

/**
 * Three fixed instances; callers compare them by identity.
 */
public final class PinScreenOption extends PinOptionBase {
    public static final PinScreenOption FIRST;
    public static final PinScreenOption SECOND;
    public static final PinScreenOption THIRD;

    static {
        FIRST = new PinScreenOption();
        SECOND = new PinScreenOption();
        THIRD = new PinScreenOption();
    }
}
