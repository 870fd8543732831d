/*
 * Stateless show-event marker with a shared INSTANCE; equals matches any ShowEvent, hashCode is
 * one fixed constant to agree, and toString returns its label.
 */
package app.analytics6;

import app.core.NavControllerProvider;

public final class ShowEvent extends NavControllerProvider {
    public static final ShowEvent INSTANCE = new ShowEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ShowEvent;
    }

    @Override
    public final int hashCode() {
        return 171631802;
    }

    @Override
    public final String toString() {
        return "SHOW";
    }
}
