/*
 * Balance status for a balance in credit, carrying the credit heading resource and the amount.
 */
package app.selfassessment.breakdown;

import java.math.BigDecimal;

import uk.gov.ralvavo.ptcalc.common.R;

import kotlin.jvm.internal.Intrinsics;

public final class InCredit extends BalanceStatus {
    public final BigDecimal amountDue;

    public InCredit(BigDecimal amountDue) {
        // Bit 8 of the mask forces overdue to false in BalanceStatus, and bit 4 is clear, so
        // inCredit stays true.
        super(
                R.string.sa_breakdowncredit_credit_heading,
                amountDue,
                /* inCredit = */ true,
                /* overdue = */ false,
                8
        );
        Intrinsics.checkNotNullParameter(amountDue, "amountDue");

        // The amount is kept here as well. equals, hashCode and toString use only this field, and
        // BigDecimal equality depends on scale, so 1.0 and 1.00 do not match.
        this.amountDue = amountDue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InCredit)) {
            return false;
        }
        InCredit other = (InCredit) o;
        if (!Intrinsics.areEqual(amountDue, other.amountDue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return amountDue.hashCode();
    }

    @Override
    public final String toString() {
        return "InCredit(amountDue=" + amountDue + ")";
    }
}
