package taxcalc.input;

public final class InputValue {
    public final Integer error;
    public final Integer errorContDesc;
    public final boolean isHour;

    // Bit 2 of the mask drops errorContDesc; isHour is always false here
    public InputValue(Integer error, Integer errorContDesc, int mask) {
        this(error, (mask & 2) != 0 ? null : errorContDesc, false);
    }

    public InputValue(Integer error, Integer errorContDesc, boolean isHour) {
        this.error = error;
        this.errorContDesc = errorContDesc;
        this.isHour = isHour;
    }
}
