/*
 * TaxHistoryState holding a loaded PayeTaxHistory, compared by the value of that history.
 */
package app.result4;

import taxhistory.PayeTaxHistory;

import kotlin.jvm.internal.Intrinsics;

public final class TaxHistorySuccess extends TaxHistoryState {
    public final PayeTaxHistory taxHistory;

    public TaxHistorySuccess(PayeTaxHistory payeTaxHistory) {
        this.taxHistory = payeTaxHistory;
    }

    /**
     * Equality delegates null-safely to PayeTaxHistory's own equals through Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TaxHistorySuccess) {
                TaxHistorySuccess other = (TaxHistorySuccess) obj;
                return Intrinsics.areEqual(this.taxHistory, other.taxHistory);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Hashes only the history's items list; a null taxHistory throws NullPointerException here.
     */
    public final int hashCode() {
        return this.taxHistory.items.hashCode();
    }

    /**
     * Produces 'Success(payeTaxHistory=' followed by the history's own toString and a closing
     * bracket.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(payeTaxHistory=");
        sb.append(this.taxHistory);
        sb.append(")");
        return sb.toString();
    }
}
