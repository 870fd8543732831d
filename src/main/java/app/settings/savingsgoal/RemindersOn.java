package app.settings.savingsgoal;

import uk.gov.ralvavo.ptcalc.common.R;

/**
 * Reminder state shown when reminders are enabled: a single shared instance built in the static
 * block from three string resource ids passed to RemindersState in order.
 */
public final class RemindersOn extends RemindersState {
    public static final RemindersOn remindersOn;

    static {
        int i10 = R.string.hts_settings_savings_reminders_on;
        int i11 = R.string.hts_settings_savings_reminders_on_accessibility_message;
        remindersOn = new RemindersOn(i10, i11, R.string.hts_settings_reminders_on);
    }

    public RemindersOn(int i10, int i11, int i12) {
        super(i10, i11, i12);
    }
}
