package app.timing;

import java.util.concurrent.TimeUnit;

/**
 * Holds no state; INSTANCE is the one shared object and the static block keeps nothing.
 */
public final class Timeouts {
    public static final Timeouts INSTANCE = new Timeouts();

    static {
        // The converted durations are not stored.
        TimeUnit unit = TimeUnit.SECONDS;
        unit.toMillis(15L);
        unit.toMillis(10L);
    }
}
