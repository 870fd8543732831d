/*
 * Immutable snapshot of the receipts screen: the ordered receipt rows and the formatted amount
 * still left to pay, compared by value.
 */
package app.receipts;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;

public final class ReceiptsViewState {
    public final List receiptLists;
    public final String leftToPay;

    /**
     * The list is stored as given, not copied, so later changes to it would alter this state and
     * its hash.
     */
    public ReceiptsViewState(ArrayList arrayList, String str) {
        this.receiptLists = arrayList;
        this.leftToPay = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptsViewState)) {
            return false;
        }
        ReceiptsViewState receiptsViewState = (ReceiptsViewState) obj;
        return Intrinsics.areEqual(this.receiptLists, receiptsViewState.receiptLists) && Intrinsics.areEqual(this.leftToPay, receiptsViewState.leftToPay);
    }

    public final int hashCode() {
        // Assumes both fields are non-null; the view model sets this state only after checking
        // that the total owed exists.
        return this.leftToPay.hashCode() + (this.receiptLists.hashCode() * 31);
    }

    public final String toString() {
        return "ViewState(receiptLists=" + this.receiptLists + ", leftToPay=" + this.leftToPay + ")";
    }
}
