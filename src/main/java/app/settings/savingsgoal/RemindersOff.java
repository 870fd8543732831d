/*
 * Reminder state shown when reminders are disabled: a single shared instance built in the static
 * block from three string resource ids passed to RemindersState in order.
 */
package app.settings.savingsgoal;

import uk.gov.ralvavo.ptcalc.common.R;

public final class RemindersOff extends RemindersState {
    public static final RemindersOff remindersOff;

    static {
        int i10 = R.string.hts_settings_savings_reminders_off;
        int i11 = R.string.hts_settings_savings_reminders_off_accessibility_message;
        remindersOff = new RemindersOff(i10, i11, R.string.hts_settings_reminders_off);
    }

    public RemindersOff(int i10, int i11, int i12) {
        super(i10, i11, i12);
    }
}
