/*
 * Carries what the first PDF page shows: name, address, nino and the employment rows.
 * ZalneTixFirstPageView.setPdfViewState copies each text field into its own view and turns each
 * list item into a table row.
 */
package app.zalnetix;

import kotlin.jvm.internal.Intrinsics;


import app.util.CompatHelpers;

import java.util.List;

public final class PayeIncomeTaxHistoryPdfFirstPageViewState {
    public final String fullName;
    public final String address;
    public final String nino;
    public final List employmentItems;

    public PayeIncomeTaxHistoryPdfFirstPageViewState(String str, String str2, String str3, List list) {
        // Only the list is null-checked, so the three strings may be null.
        Intrinsics.checkNotNullParameter(list, "employmentItems");
        this.fullName = str;
        this.address = str2;
        this.nino = str3;
        this.employmentItems = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayeIncomeTaxHistoryPdfFirstPageViewState)) {
            return false;
        }
        PayeIncomeTaxHistoryPdfFirstPageViewState other = (PayeIncomeTaxHistoryPdfFirstPageViewState) obj;
        return Intrinsics.areEqual(this.fullName, other.fullName) && Intrinsics.areEqual(this.address, other.address) && Intrinsics.areEqual(this.nino, other.nino) && Intrinsics.areEqual(this.employmentItems, other.employmentItems);
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the fullName hash (0 if null), then folds in address and nino, in
        // that order, through CompatHelpers.combineStringHash with multiplier 31. Finally it adds
        // the list hash.
        return this.employmentItems.hashCode() + CompatHelpers.combineStringHash(this.nino, CompatHelpers.combineStringHash(this.address, (this.fullName == null ? 0 : this.fullName.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PayeIncomeTaxHistoryPdfFirstPageViewState(fullName=" + this.fullName + ", address=" + this.address + ", nino=" + this.nino + ", employmentItems=" + this.employmentItems + ")";
    }
}
