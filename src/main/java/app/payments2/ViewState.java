/*
 * Immutable state for the payments screen: the tax year label, payments grouped by date, and the
 * totals, which may be null. It has value-based equality, a hash code and a readable toString.
 */
package app.payments2;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;


import app.text.TextResource;

public final class ViewState {
    public final TextResource taxYear;
    public final Map paymentByDate;
    public final PaymentTotalsViewState paymentTotals;

    /**
     * Takes a LinkedHashMap so the groups keep their date order; the field exposes it as a plain
     * Map.
     */
    public ViewState(TextResource taxYear, LinkedHashMap paymentByDate, PaymentTotalsViewState paymentTotals) {
        this.taxYear = taxYear;
        this.paymentByDate = paymentByDate;
        this.paymentTotals = paymentTotals;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ViewState) {
            ViewState another = (ViewState) other;

            return Intrinsics.areEqual(this.taxYear, another.taxYear)
                    && Intrinsics.areEqual(this.paymentByDate, another.paymentByDate)
                    && Intrinsics.areEqual(this.paymentTotals, another.paymentTotals);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // taxYear and paymentByDate are dereferenced directly, so hashCode needs both non-null;
        // only paymentTotals, which is null when there are no rows, is guarded.
        int result = taxYear.hashCode();

        result = result * 31 + paymentByDate.hashCode();
        result = result * 31 + (paymentTotals == null ? 0 : paymentTotals.hashCode());
        return result;
    }

    public String toString() {
        return "ViewState(taxYear=" + taxYear + ", paymentByDate=" + paymentByDate + ", paymentTotals=" + paymentTotals + ")";
    }
}
