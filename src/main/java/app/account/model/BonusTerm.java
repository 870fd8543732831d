/*
 * Immutable bundle of bonus figures for a term: estimated and paid amounts, the term end date, the
 * date from which the bonus is paid, and a balance threshold. Every field may be null, so hashCode
 * and equals handle nulls explicitly, and one further date is computed on demand from
 * bonusPaidOnOrAfter.
 */
package app.account.model;

import java.util.Calendar;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import util.DateUtils;

public final class BonusTerm {
    public final MoneyAmount bonusEstimate;
    public final MoneyAmount bonusPaid;
    public final Date endDate;
    public final Date bonusPaidOnOrAfter;
    public final MoneyAmount balanceMustBeMoreThanForBonus;

    /**
     * No argument is checked, so any of the five may be null, and the two Date fields are stored
     * as given even though Date is mutable.
     */
    public BonusTerm(MoneyAmount bonusEstimate, MoneyAmount bonusPaid, Date endDate, Date bonusPaidOnOrAfter,
                     MoneyAmount balanceMustBeMoreThanForBonus) {
        this.bonusEstimate=bonusEstimate;
        this.bonusPaid=bonusPaid;
        this.endDate=endDate;
        this.bonusPaidOnOrAfter= bonusPaidOnOrAfter;
        this.balanceMustBeMoreThanForBonus=balanceMustBeMoreThanForBonus;
    }

    /**
     * Delegates to DateUtils.addToDate with Calendar.SECOND as the field to adjust, applied to
     * bonusPaidOnOrAfter; the result is recomputed on each call rather than stored.
     */
    public Date getBonusPaidAfterBoundary() {
        return DateUtils.addToDate(Calendar.SECOND, bonusPaidOnOrAfter);
    }

    public String toString() {
        return "BonusTerm(bonusEstimate=" + bonusEstimate + ", bonusPaid=" + bonusPaid + ", endDate=" + endDate +
            ", bonusPaidOnOrAfter=" + bonusPaidOnOrAfter + ", balanceMustBeMoreThanForBonus=" + balanceMustBeMoreThanForBonus + ")";
    }

    public int hashCode() {
        // A null field adds 0 here, which matches equals, where areEqual treats two nulls as
        // equal.
        int r = bonusEstimate != null ? bonusEstimate.hashCode() : 0;
        r = 31*r + (bonusPaid != null ? bonusPaid.hashCode() : 0);
        r = 31*r + (endDate != null ? endDate.hashCode() : 0);
        r = 31*r + (bonusPaidOnOrAfter != null ? bonusPaidOnOrAfter.hashCode() : 0);
        r = 31*r + (balanceMustBeMoreThanForBonus != null ? balanceMustBeMoreThanForBonus.hashCode() : 0);
        return r;
    }

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof BonusTerm)) return false;
        BonusTerm x = (BonusTerm)o;
        if (!Intrinsics.areEqual(bonusEstimate, x.bonusEstimate)) return false;
        if (!Intrinsics.areEqual(bonusPaid, x.bonusPaid)) return false;
        if (!Intrinsics.areEqual(endDate, x.endDate)) return false;
        if (!Intrinsics.areEqual(bonusPaidOnOrAfter, x.bonusPaidOnOrAfter)) return false;
        if (!Intrinsics.areEqual(balanceMustBeMoreThanForBonus, x.balanceMustBeMoreThanForBonus)) return false;
        return true;
    }
}
