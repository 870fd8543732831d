/*
 * Describes the tax code change notice: required content text, optional EnglishWelshUrls, and
 * whether the notification banner is shown. Equality and hashing use all three fields, so toggling
 * only the banner flag gives an unequal state.
 */
package app.income.view;

import kotlin.jvm.internal.Intrinsics;

import localisation.EnglishWelshUrls;
import app.text.TextResource;

public final class TaxCodeChangeViewState {
    public final TextResource content;
    public final boolean showNotificationBanner;
    public final EnglishWelshUrls taxCodeChangeUrls;

    public TaxCodeChangeViewState(TextResource content, EnglishWelshUrls taxCodeChangeUrls, boolean showNotificationBanner) {
        // Only content is checked; a null taxCodeChangeUrls is allowed and hashes as 0.
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.taxCodeChangeUrls = taxCodeChangeUrls;
        this.showNotificationBanner = showNotificationBanner;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxCodeChangeViewState)) {
            return false;
        }
        TaxCodeChangeViewState taxCodeChangeViewState = (TaxCodeChangeViewState) other;
        if (!Intrinsics.areEqual(this.content, taxCodeChangeViewState.content) || !Intrinsics.areEqual(this.taxCodeChangeUrls, taxCodeChangeViewState.taxCodeChangeUrls) || this.showNotificationBanner != taxCodeChangeViewState.showNotificationBanner) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes (contentHash * 31 + urlsHash) * 31 + bannerHash, where bannerHash is 1231 for
        // true and 1237 for false.
        return (((this.content.hashCode() * 31) + (this.taxCodeChangeUrls == null ? 0 : this.taxCodeChangeUrls.hashCode())) * 31) + Boolean.hashCode(this.showNotificationBanner);
    }

    public String toString() {
        return "TaxCodeChangeViewState(content=" + ((Object) this.content) + ", taxCodeChangeUrls=" + this.taxCodeChangeUrls + ", showNotificationBanner=" + this.showNotificationBanner + ")";
    }
}
