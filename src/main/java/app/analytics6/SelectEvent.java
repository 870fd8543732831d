/*
 * Stateless select-event marker that can go to EventConsumer.onEvent; equals accepts every
 * SelectEvent, hashCode is constant to match, and toString gives its label.
 */
package app.analytics6;

import app.core.NavControllerProvider;

public final class SelectEvent extends NavControllerProvider {
    public static final SelectEvent INSTANCE = new SelectEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof SelectEvent;
    }

    @Override
    public final int hashCode() {
        return 1726529401;
    }

    @Override
    public final String toString() {
        return "SELECT";
    }
}
