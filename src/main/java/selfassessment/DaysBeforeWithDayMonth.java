/*
 * Value holder for one reminder toggle: a days-before type plus two int fields. In
 * JanuaryReminderConfig both ints are string resource ids, the toggle button text as daysBefore
 * and the body as dateMonth. Instances compare field by field and hash from all three fields.
 */
package selfassessment;

import app.util4.BundleUtils;

import app.util.CompatHelpers;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentSetNotificationViewModel$DaysBeforeType;

public final class DaysBeforeWithDayMonth {

    public final SelfAssessmentSetNotificationViewModel$DaysBeforeType type;
    public final int daysBefore;
    public final int dateMonth;

    public DaysBeforeWithDayMonth(SelfAssessmentSetNotificationViewModel$DaysBeforeType type, int daysBefore, int dateMonth) {
        this.type = type;
        this.daysBefore = daysBefore;
        this.dateMonth = dateMonth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DaysBeforeWithDayMonth)) {
            return false;
        }
        DaysBeforeWithDayMonth daysBeforeWithDayMonth = (DaysBeforeWithDayMonth) obj;
        SelfAssessmentSetNotificationViewModel$DaysBeforeType otherType = daysBeforeWithDayMonth.type;
        SelfAssessmentSetNotificationViewModel$DaysBeforeType ownType = this.type;
        // The type is compared by reference, and the two ints by value; any one difference makes
        // the objects unequal.
        if (ownType != otherType || this.daysBefore != daysBeforeWithDayMonth.daysBefore || this.dateMonth != daysBeforeWithDayMonth.dateMonth) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The type's hash is scaled by 31 and mixed with daysBefore through
        // BundleUtils.combineIntHash, then dateMonth's hash is added. All three fields that equals
        // compares feed the result, and type must be non-null.
        return Integer.hashCode(this.dateMonth) + BundleUtils.combineIntHash(this.daysBefore, this.type.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DaysBeforeWithDayMonth(type=");
        sb.append(this.type);
        sb.append(", daysBefore=");
        sb.append(this.daysBefore);
        sb.append(", dateMonth=");
        return CompatHelpers.buildStringWithInt(sb, this.dateMonth, ")");
    }

    /** The row's text (its switch's body): the string {@link #dateMonth} names. */
    public final int getTextRes() {
        return this.dateMonth;
    }
}
