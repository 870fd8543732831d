/*
 * State holding a tax-year text and an underpayment view state that may be null, with equality,
 * hashing and string form over both.
 */
package paye.summary2;

import app.text.TextResource;
import app.support.FragmentViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;

public final class NoDataState extends HistoricPayeState {
    public final FragmentViewBindingProperty underpaymentViewState;
    public final TextResource taxYear;

    /**
     * Neither argument is null-checked, yet taxYear must still be non-null for hashCode.
     */
    public NoDataState(TextResource taxYear, FragmentViewBindingProperty underpaymentViewState) {
        this.taxYear = taxYear;
        this.underpaymentViewState = underpaymentViewState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoDataState)) return false;
        NoDataState that = (NoDataState)o;
        if (!Intrinsics.areEqual(this.taxYear, that.taxYear)) return false;
        if (!Intrinsics.areEqual(this.underpaymentViewState, that.underpaymentViewState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.taxYear.hashCode() * 31;
        // A null underpaymentViewState contributes 0, so a state built with a null
        // underpaymentViewState hashes to taxYear.hashCode() * 31.
        result += this.underpaymentViewState == null ? 0 : this.underpaymentViewState.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "NoDataState(taxYear=" + this.taxYear + ", underpaymentViewState=" + this.underpaymentViewState + ")";
    }
}
