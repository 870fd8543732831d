/*
 * The next payment due: its date, a day count and an amount, with value equality over all three.
 * AccountSummary holds one of these, possibly null.
 */
package app.selfassessment.summary;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class NextBill {
    public final BigDecimal amount;
    public final Date dueDate;
    /**
     * Stored as given; no range is enforced, so zero or negative counts are accepted.
     */
    public final int remainingDays;

    public NextBill(Date dueDate, int remainingDays, BigDecimal amount) {
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.dueDate = dueDate;
        this.remainingDays = remainingDays;
        this.amount = amount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextBill)) {
            return false;
        }
        NextBill nextBill = (NextBill) obj;
        if (!Intrinsics.areEqual(this.dueDate, nextBill.dueDate)) {
            return false;
        }
        if (this.remainingDays != nextBill.remainingDays) {
            return false;
        }
        return Intrinsics.areEqual(this.amount, nextBill.amount);
    }

    public final int hashCode() {
        return this.amount.hashCode() + BundleUtils.hashInt(this.remainingDays, this.dueDate.hashCode() * 31, 31);
    }

    public final String toString() {
        // The day count is labelled daysRemaining here rather than by its field name, which
        // matters when searching logs for it.
        return "NextBill(dueDate=" + this.dueDate + ", daysRemaining=" + this.remainingDays + ", amount=" + this.amount + ")";
    }
}
