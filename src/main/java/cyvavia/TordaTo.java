/*
 * A mutable holder of a BigDecimal saved in a period, a SavedByMonth, a TordaToGoalsReached and a
 * BigDecimal earned towards the bonus, with field-by-field equality.
 */
package cyvavia;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class TordaTo {

    public BigDecimal savedInPeriod;
    public SavedByMonth savedByMonth;
    public TordaToGoalsReached goalsReached;
    public BigDecimal amountEarnedTowardsBonus;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TordaTo)) return false;

        TordaTo that = (TordaTo) other;

        // BigDecimal.equals also compares scale, so 10.0 and 10.00 count as different here.
        if (!Intrinsics.areEqual(savedInPeriod, that.savedInPeriod)) return false;
        if (!Intrinsics.areEqual(savedByMonth, that.savedByMonth)) return false;
        if (!Intrinsics.areEqual(goalsReached, that.goalsReached)) return false;
        if (!Intrinsics.areEqual(amountEarnedTowardsBonus, that.amountEarnedTowardsBonus)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // All four fields are dereferenced, so hashCode needs each one to be set. BigDecimal's
        // hash also depends on scale, which matches how equals behaves.
        int result = savedInPeriod.hashCode();
        result = 31 * result + savedByMonth.hashCode();
        result = 31 * result + goalsReached.hashCode();
        result = 31 * result + amountEarnedTowardsBonus.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TordaTo(savedInPeriod=" + savedInPeriod +
                ", savedByMonth=" + savedByMonth +
                ", goalsReached=" + goalsReached +
                ", amountEarnedTowardsBonus=" + amountEarnedTowardsBonus + ")";
    }
}
