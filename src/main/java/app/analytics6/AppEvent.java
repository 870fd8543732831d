/*
 * Stateless marker with a shared INSTANCE: every AppEvent equals every other, hashCode is one
 * fixed constant to match, and toString gives its label.
 */
package app.analytics6;

import app.core.NavControllerProvider;

public final class AppEvent extends NavControllerProvider {
    public static final AppEvent INSTANCE = new AppEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AppEvent;
    }

    @Override
    public final int hashCode() {
        return 1319239766;
    }

    @Override
    public final String toString() {
        return "APPEVENT";
    }
}
