package taxcalc.input;

public final class InputValue {
    public final Integer error;
    public final Integer errorContDesc;
    /** True when the field should take the focus (an error found on calculate). */
    public final boolean flag;

    // Bit 2 of the mask drops errorContDesc; flag is always false here
    public InputValue(Integer error, Integer errorContDesc, int mask) {
        this(error, (mask & 2) != 0 ? null : errorContDesc, false);
    }

    public InputValue(Integer error, Integer errorContDesc, boolean flag) {
        this.error = error;
        this.errorContDesc = errorContDesc;
        this.flag = flag;
    }
}
