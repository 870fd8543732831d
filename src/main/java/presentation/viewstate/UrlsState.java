/*
 * Holds one URL string for the screen, and compares, hashes and prints by that string alone.
 */
package presentation.viewstate;

import app.util4.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UrlsState {

    public final String scottishIncomeTaxUrl;

    public UrlsState(String scottishIncomeTaxUrl) {
        // Rejecting null here lets hashCode call the string's hashCode without a null check.
        Intrinsics.checkNotNullParameter(scottishIncomeTaxUrl, "scottishIncomeTaxUrl");
        this.scottishIncomeTaxUrl = scottishIncomeTaxUrl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UrlsState) && Intrinsics.areEqual(this.scottishIncomeTaxUrl, ((UrlsState) obj).scottishIncomeTaxUrl);
    }

    public int hashCode() {
        return this.scottishIncomeTaxUrl.hashCode();
    }

    public String toString() {
        // Prints with the prefix Urls( rather than the class name.
        return BundleUtils.appendValue(new StringBuilder("Urls(scottishIncomeTaxUrl="), this.scottishIncomeTaxUrl, ")");
    }
}
