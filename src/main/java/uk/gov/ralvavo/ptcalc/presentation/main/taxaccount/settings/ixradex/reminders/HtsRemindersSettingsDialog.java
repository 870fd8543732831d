package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Dialogs in the Help to Save reminder settings, each with a title and a message resource.
 */
public enum HtsRemindersSettingsDialog {
   ENABLE_NOTIFICATIONS(R.string.hts_reminders_dialog_enable_notifications_title, R.string.hts_reminders_dialog_enable_notifications_body),
   NOTIFICATIONS_REQUIRED(R.string.hts_reminders_dialog_notifications_required_title, R.string.hts_reminders_dialog_notifications_required_body);

   public final int titleRes;
   public final int messageRes;
   /** What the settings screen's dialog shows besides title and message: both go to settings; the first lets the
    * user abandon, the second switch the reminders off (as ReminderDialogClickListener tracks them). */
   public final int iconRes = R.drawable.ic_info;
   public final int positiveButtonRes = R.string.hts_reminders_dialog_go_to_settings;
   public final int negativeButtonRes = ordinal() == 0 ? R.string.hts_reminders_dialog_not_now : R.string.hts_reminders_dialog_switch_off;

   private HtsRemindersSettingsDialog(int titleRes, int messageRes) {
      this.titleRes = titleRes;
      this.messageRes = messageRes;
   }
}
