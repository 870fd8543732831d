/*
 * Stateless count-event marker held in INSTANCE; equals accepts any CountEvent, hashCode never
 * varies to match, and toString always yields the same label.
 */
package app.analytics6;

import app.core.NavControllerProvider;

public final class CountEvent extends NavControllerProvider {
    public static final CountEvent INSTANCE = new CountEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CountEvent;
    }

    @Override
    public final int hashCode() {
        return 1011056338;
    }

    @Override
    public final String toString() {
        return "COUNT";
    }
}
