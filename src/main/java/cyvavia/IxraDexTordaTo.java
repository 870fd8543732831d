/*
 * A mutable holder for a report's start and end dates, an account-opened date, a TordaTo and a
 * BonusUpdate. equals compares all five fields through Intrinsics.areEqual, so null matches only
 * null, and toString lists the fields in declaration order.
 */
package cyvavia;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class IxraDexTordaTo {

    public Calendar reportStartDate;
    public Calendar reportEndDate;
    public Calendar accountOpened;
    public TordaTo tordaTo;
    public BonusUpdate bonusUpdate;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IxraDexTordaTo)) return false;

        IxraDexTordaTo that = (IxraDexTordaTo) other;

        // Calendar.equals compares calendar settings such as time zone as well as the instant, so
        // two dates at the same moment can still make the holders unequal.
        if (!Intrinsics.areEqual(reportStartDate, that.reportStartDate)) return false;
        if (!Intrinsics.areEqual(reportEndDate, that.reportEndDate)) return false;
        if (!Intrinsics.areEqual(accountOpened, that.accountOpened)) return false;
        // tordaTo and bonusUpdate compare by their own equals, so the comparison descends into
        // TordaTo, SavedByMonth, TordaToGoalsReached and BonusUpdate.
        if (!Intrinsics.areEqual(tordaTo, that.tordaTo)) return false;
        if (!Intrinsics.areEqual(bonusUpdate, that.bonusUpdate)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Only tordaTo is null-guarded here; a null date or a null bonusUpdate makes hashing
        // throw.
        int result = reportStartDate.hashCode();
        result = 31 * result + reportEndDate.hashCode();
        result = 31 * result + accountOpened.hashCode();
        // A null tordaTo contributes 0, which keeps hashing consistent with equals for that
        // field.
        result = 31 * result + (tordaTo != null ? tordaTo.hashCode() : 0);
        result = 31 * result + bonusUpdate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "IxraDexTordaTo(reportStartDate=" + reportStartDate +
                ", reportEndDate=" + reportEndDate +
                ", accountOpened=" + accountOpened +
                ", tordaTo=" + tordaTo +
                ", bonusUpdate=" + bonusUpdate + ")";
    }
}
