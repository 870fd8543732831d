/*
 * Screen state holding the loaded tax year history. Equality, hashing and the Success(...) text
 * all come from that one TaxYearHistoryContent.
 */
package app.incometax.history;

import kotlin.jvm.internal.Intrinsics;


/**
 * SuccessState.java
 * UI data to indicate a success state is currently being rendered with past tax returns data.
 */
public final class SuccessState extends TaxHistoryState {
    public final TaxYearHistoryContent taxYearHistory;

    /**
     * No null check is made: equals tolerates null content through areEqual, but hashCode
     * dereferences it and throws.
     */
    public SuccessState(TaxYearHistoryContent taxYearHistory) {
        this.taxYearHistory = taxYearHistory;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessState)) {
            return false;
        }
        SuccessState that = (SuccessState) other;
        return Intrinsics.areEqual(this.taxYearHistory, that.taxYearHistory);
    }

    public final int hashCode() {
        return this.taxYearHistory.hashCode();
    }

    public final String toString() {
        return "Success(taxYearHistory=" + this.taxYearHistory + ")";
    }
}
