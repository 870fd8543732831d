package app.events2;

/**
 * Wraps a value so it is delivered at most once.
 */
public final class OneShot {
    public final Object value;
    public boolean consumed;

    public OneShot(Object value) {
        this.value = value;
    }

    // Hands out the value once; later calls return null.
    public final Object take() {
        if (consumed) return null;
        consumed = true;
        return value;
    }
}
