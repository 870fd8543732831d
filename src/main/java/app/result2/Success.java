/*
 * UrlResult subtype carrying one url string, compared, hashed and printed by that url alone.
 */
package app.result2;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class Success extends UrlResult {
    public final String url;

    public Success(String url) {
        // Rejecting a null url here lets hashCode call url.hashCode without a null guard, while
        // equals still compares through areEqual.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        if (!Intrinsics.areEqual(
                this.url, success.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("Success(url="), this.url, ")");
    }
}
