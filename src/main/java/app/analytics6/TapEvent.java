/*
 * Stateless tap-event marker usable with EventConsumer.onEvent; every TapEvent equals every other,
 * so the unchanging hashCode stays consistent, and toString gives its label.
 */
package app.analytics6;

import app.core.NavControllerProvider;

public final class TapEvent extends NavControllerProvider {
    public static final TapEvent INSTANCE = new TapEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof TapEvent;
    }

    @Override
    public final int hashCode() {
        return -2072672730;
    }

    @Override
    public final String toString() {
        return "TAP";
    }
}
