/*
 * Stateless share-event marker held in INSTANCE; all ShareEvent objects compare equal, share one
 * constant hash, and print the same label from toString.
 */
package app.analytics6;

import app.core.NavControllerProvider;

public final class ShareEvent extends NavControllerProvider {
    public static final ShareEvent INSTANCE = new ShareEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ShareEvent;
    }

    @Override
    public final int hashCode() {
        return 1025605026;
    }

    @Override
    public final String toString() {
        return "SHARE";
    }
}
