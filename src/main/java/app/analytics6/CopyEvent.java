/*
 * Stateless copy-event marker usable with EventConsumer.onEvent; any two CopyEvent objects are
 * equal, so the constant hashCode keeps hashing consistent with equals.
 */
package app.analytics6;

import app.core.NavControllerProvider;

public final class CopyEvent extends NavControllerProvider {
    public static final CopyEvent INSTANCE = new CopyEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CopyEvent;
    }

    @Override
    public final int hashCode() {
        return 171161906;
    }

    @Override
    public final String toString() {
        return "COPY";
    }
}
