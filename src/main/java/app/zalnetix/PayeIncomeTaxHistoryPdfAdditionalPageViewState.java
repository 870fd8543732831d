/*
 * Carries what an additional PDF page shows: the holder's name for the subtitle and the employment
 * rows for its table. ZalneTixAdditionalPageView.setPdfViewState consumes it.
 */
package app.zalnetix;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class PayeIncomeTaxHistoryPdfAdditionalPageViewState {
    public final String fullName;
    public final List employmentItems;

    public PayeIncomeTaxHistoryPdfAdditionalPageViewState(String str, List list) {
        // Only the list is checked. fullName may be null, and the list may be empty, which renders
        // a page with no rows.
        Intrinsics.checkNotNullParameter(list, "employmentItems");
        this.fullName = str;
        this.employmentItems = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayeIncomeTaxHistoryPdfAdditionalPageViewState)) {
            return false;
        }
        PayeIncomeTaxHistoryPdfAdditionalPageViewState other = (PayeIncomeTaxHistoryPdfAdditionalPageViewState) obj;
        return Intrinsics.areEqual(this.fullName, other.fullName) && Intrinsics.areEqual(this.employmentItems, other.employmentItems);
    }

    @Override
    public final int hashCode() {
        // Adds the list hash to 31 times the name hash, with a null name counting as 0.
        return this.employmentItems.hashCode() + ((this.fullName == null ? 0 : this.fullName.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "PayeIncomeTaxHistoryPdfAdditionalPageViewState(fullName=" + this.fullName + ", employmentItems=" + this.employmentItems + ")";
    }
}
