/*
 * Stateless event marker reached through INSTANCE; it can be passed to EventConsumer.onEvent,
 * equals matches any AppErrorEvent, and hashCode and toString return fixed values.
 */
package app.analytics6;

import app.core.NavControllerProvider;

public final class AppErrorEvent extends NavControllerProvider {
    public static final AppErrorEvent INSTANCE = new AppErrorEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AppErrorEvent;
    }

    @Override
    public final int hashCode() {
        return 1319133124;
    }

    @Override
    public final String toString() {
        return "APPERROR";
    }
}
