/*
 * State for a successful result holding a session URL string, which must be non-null. Equality and
 * hashing use only that string, so two Success values with the same URL are interchangeable.
 */
package app.state6;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class Success extends MoneyNavigationMenuViewModel {
    public final String sessionUrl;

    public Success(String sessionUrl) {
        Intrinsics.checkNotNullParameter(sessionUrl, "sessionUrl");
        this.sessionUrl = sessionUrl;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Success) && Intrinsics.areEqual(this.sessionUrl, ((Success) obj).sessionUrl);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.sessionUrl.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints as Success(sessionUrl=...) with the URL text unchanged.
        return BundleUtils.buildStringWithString(new StringBuilder("Success(sessionUrl="), this.sessionUrl, ")");
    }
}
