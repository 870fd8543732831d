/*
 * Immutable value holding the three summed year-to-date totals and the mismatch flag that
 * PaymentViewModel builds for the payments screen. It has value-based equality, a hash code and a
 * readable toString over all four fields.
 */
package app.payments2;

import kotlin.jvm.internal.Intrinsics;

import app.util.CompatHelpers;
import java.math.BigDecimal;

public final class PaymentTotalsViewState {
    public final BigDecimal totalAmount;
    public final BigDecimal totalIncomeTaxAmount;
    public final BigDecimal totalNationalInsuranceAmount;
    public final boolean showTotalMismatchWarning;

    public PaymentTotalsViewState(
            BigDecimal totalAmount,
            BigDecimal totalIncomeTaxAmount,
            BigDecimal totalNationalInsuranceAmount,
            boolean showTotalMismatchWarning
    ) {
        this.totalAmount = totalAmount;
        this.totalIncomeTaxAmount = totalIncomeTaxAmount;
        this.totalNationalInsuranceAmount = totalNationalInsuranceAmount;
        this.showTotalMismatchWarning = showTotalMismatchWarning;
    }

    /**
     * BigDecimal equality includes scale, so totals of 10.0 and 10.00 make two states unequal even
     * though the amounts match numerically.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof PaymentTotalsViewState) {
            PaymentTotalsViewState another = (PaymentTotalsViewState) other;

            // areEqual is null-tolerant, so equals works even if a total is null, unlike hashCode
            // below.
            return Intrinsics.areEqual(this.totalAmount, another.totalAmount)
                    && Intrinsics.areEqual(this.totalIncomeTaxAmount, another.totalIncomeTaxAmount)
                    && Intrinsics.areEqual(this.totalNationalInsuranceAmount, another.totalNationalInsuranceAmount)
                    && this.showTotalMismatchWarning == another.showTotalMismatchWarning;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // totalAmount is dereferenced directly, so hashCode needs a non-null total;
        // PaymentViewModel null-checks all three totals before building this object.
        int result = totalAmount.hashCode() * 31;

        // The two remaining totals are folded into the running hash through combineHash with a
        // multiplier of 31, in field order.
        result = CompatHelpers.combineHash(totalIncomeTaxAmount, result, 31);
        result = CompatHelpers.combineHash(totalNationalInsuranceAmount, result, 31);
        // The flag is added last without a further multiply; Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(showTotalMismatchWarning) + result;
    }

    public String toString() {
        return "PaymentTotalsViewState(totalAmount=" + totalAmount + ", totalIncomeTaxAmount=" + totalIncomeTaxAmount + ", totalNationalInsuranceAmount=" + totalNationalInsuranceAmount + ", showTotalMismatchWarning=" + this.showTotalMismatchWarning + ")";
    }
}
