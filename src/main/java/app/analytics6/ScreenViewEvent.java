/*
 * Stateless screen-view marker with a shared INSTANCE; any ScreenViewEvent equals any other, so
 * the fixed hashCode agrees with equals, and toString returns its label.
 */
package app.analytics6;

import app.core.NavControllerProvider;

public final class ScreenViewEvent extends NavControllerProvider {
    public static final ScreenViewEvent INSTANCE = new ScreenViewEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ScreenViewEvent;
    }

    @Override
    public final int hashCode() {
        return -2028609266;
    }

    @Override
    public final String toString() {
        return "SCREENVIEW";
    }
}
