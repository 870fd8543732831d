/*
 * ReminderConfig for the 31 January deadline, exposed as a static instance. It is built from the
 * January screen title and four toggles, for 60, 30, 14 and 7 days before, in that order.
 */
package selfassessment;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentSetNotificationViewModel$DaysBeforeType;

public final class JanuaryReminderConfig extends ReminderConfig {
    /**
     * Each DaysBeforeWithDayMonth pairs a days-before type with two string ids: the shared toggle
     * button text as daysBefore and the January-specific body as dateMonth, which getTextRes
     * returns.
     */
    public static final JanuaryReminderConfig january = new JanuaryReminderConfig(R.string.sa_general_selfassessmentreminders_31january_screentitle, new DaysBeforeWithDayMonth(SelfAssessmentSetNotificationViewModel$DaysBeforeType.SIXTY_DAYS, R.string.sa_general_selfassessmentreminders_60days_toggle_button, R.string.sa_general_selfassessmentreminders_31January_60days_body), new DaysBeforeWithDayMonth(SelfAssessmentSetNotificationViewModel$DaysBeforeType.THIRTY_DAYS, R.string.sa_general_selfassessmentreminders_30days_toggle_button, R.string.sa_general_selfassessmentreminders_31January_30days_body), new DaysBeforeWithDayMonth(SelfAssessmentSetNotificationViewModel$DaysBeforeType.FOURTEEN_DAYS, R.string.sa_general_selfassessmentreminders_14days_toggle_button, R.string.sa_general_selfassessmentreminders_31January_14days_body), new DaysBeforeWithDayMonth(SelfAssessmentSetNotificationViewModel$DaysBeforeType.SEVEN_DAYS, R.string.sa_general_selfassessmentreminders_7days_toggle_button, R.string.sa_general_selfassessmentreminders_31January_7days_body));

    /**
     * Passes the title and the four toggles straight to ReminderConfig in the 60, 30, 14, 7 order.
     */
    public JanuaryReminderConfig(int titleRes, DaysBeforeWithDayMonth sixtyDays, DaysBeforeWithDayMonth thirtyDays, DaysBeforeWithDayMonth fourteenDays, DaysBeforeWithDayMonth sevenDays) {
        super(titleRes, sixtyDays, thirtyDays, fourteenDays, sevenDays);
    }
}
