/*
 * Immutable row of a tax breakdown: a ResultAmount and its StringResource label, equal when both
 * match. PagerUiState keeps two of these as nullable fields.
 */
package brisadex;

import kotlin.jvm.internal.Intrinsics;

import ui.strings.StringResource;

public final class TaxBreakdownRow {
    public final ResultAmount amount;
    public final StringResource label;

    public TaxBreakdownRow(ResultAmount amount, StringResource label) {
        this.amount = amount;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TaxBreakdownRow)) return false;
        TaxBreakdownRow other = (TaxBreakdownRow) obj;
        return Intrinsics.areEqual(amount, other.amount) && Intrinsics.areEqual(label, other.label);
    }

    @Override
    public final int hashCode() {
        int result = amount.hashCode();
        // The amount's hash times 31 plus the label's hash, over the same two fields that equals
        // compares.
        return (result * 31) + label.hashCode();
    }

    @Override
    public final String toString() {
        return "TaxBreakdownRow(amount=" + amount + ", label=" + label + ")";
    }
}
