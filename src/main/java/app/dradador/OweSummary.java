/*
 * Immutable value holding the six amounts shown in the owed summary, built by PelriZoViewModel
 * from an assessment and its receipt totals. taxShouldPaidAmount, taxDidPayAmount and
 * youOweHMRCAmount are required, while the other three may be null; equals compares all six in
 * order with null-safe BigDecimal equality, so scale matters and 2.0 differs from 2.00.
 */
package app.dradador;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import app.util.CompatHelpers;


public final class OweSummary {
    public final BigDecimal amountYouPaid;
    public final BigDecimal notPursedAmount;
    public final BigDecimal oweCancelledAmount;
    public final BigDecimal taxDidPayAmount;
    public final BigDecimal taxShouldPaidAmount;
    public final BigDecimal youOweHMRCAmount;

    /**
     * Parameter order is taxShouldPaidAmount, taxDidPayAmount, amountYouPaid, notPursedAmount,
     * oweCancelledAmount, youOweHMRCAmount; a null in any of the three checked positions throws
     * before any field is set.
     */
    public OweSummary(BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3, BigDecimal bigDecimal4, BigDecimal bigDecimal5, BigDecimal bigDecimal6) {
        Intrinsics.checkNotNullParameter(bigDecimal, "taxShouldPaidAmount");
        Intrinsics.checkNotNullParameter(bigDecimal2, "taxDidPayAmount");
        Intrinsics.checkNotNullParameter(bigDecimal6, "youOweHMRCAmount");
        this.taxShouldPaidAmount = bigDecimal;
        this.taxDidPayAmount = bigDecimal2;
        this.amountYouPaid = bigDecimal3;
        this.notPursedAmount = bigDecimal4;
        this.oweCancelledAmount = bigDecimal5;
        this.youOweHMRCAmount = bigDecimal6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OweSummary)) {
            return false;
        }
        OweSummary oweSummary = (OweSummary) obj;
        if (!Intrinsics.areEqual(this.taxShouldPaidAmount, oweSummary.taxShouldPaidAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxDidPayAmount, oweSummary.taxDidPayAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountYouPaid, oweSummary.amountYouPaid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notPursedAmount, oweSummary.notPursedAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oweCancelledAmount, oweSummary.oweCancelledAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.youOweHMRCAmount, oweSummary.youOweHMRCAmount)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields from taxShouldPaidAmount through oweCancelledAmount with the helper and
     * multiplier 31, then adds youOweHMRCAmount's hash; the first and last fields are dereferenced
     * directly, which the constructor's null checks allow.
     */
    public final int hashCode() {
        return this.youOweHMRCAmount.hashCode() + CompatHelpers.combineDecimalHash(this.oweCancelledAmount, CompatHelpers.combineDecimalHash(this.notPursedAmount, CompatHelpers.combineDecimalHash(this.amountYouPaid, CompatHelpers.combineDecimalHash(this.taxDidPayAmount, this.taxShouldPaidAmount.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        return "OweSummary(taxShouldPaidAmount=" + this.taxShouldPaidAmount + ", taxDidPayAmount=" + this.taxDidPayAmount + ", amountYouPaid=" + this.amountYouPaid + ", notPursedAmount=" + this.notPursedAmount + ", oweCancelledAmount=" + this.oweCancelledAmount + ", youOweHMRCAmount=" + this.youOweHMRCAmount + ")";
    }
}
