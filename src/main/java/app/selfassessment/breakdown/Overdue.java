/*
 * Balance status for an overdue balance, carrying the overdue heading resource and the amount
 * owed.
 */
package app.selfassessment.breakdown;

import java.math.BigDecimal;

import uk.gov.ralvavo.ptcalc.common.R;

import kotlin.jvm.internal.Intrinsics;

public final class Overdue extends BalanceStatus {
    public final BigDecimal amountOwed;

    public Overdue(BigDecimal amountOwed) {
        // Mask 4 forces inCredit to false while overdue stays true. Equality and hashing use only
        // amountOwed, compared with BigDecimal equality, which depends on scale.
        super(R.string.sa_breakdownoverdue_credit_heading, amountOwed, false, true, 4);
        Intrinsics.checkNotNullParameter(amountOwed, "amountOwed");

        this.amountOwed = amountOwed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Overdue)) {
            return false;
        }
        Overdue other = (Overdue) o;
        if (!Intrinsics.areEqual(amountOwed, other.amountOwed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return amountOwed.hashCode();
    }

    @Override
    public final String toString() {
        return "Overdue(amountOwed=" + amountOwed + ")";
    }
}
