package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders;

/**
 * Dialogs in the Help to Save reminder settings, each with a title and a message resource.
 */
public enum HtsRemindersSettingsDialog {
   ENABLE_NOTIFICATIONS(2131952503, 2131952141),
   NOTIFICATIONS_REQUIRED(2131952505, 2131952506);

   public final int titleRes;
   public final int messageRes;

   private HtsRemindersSettingsDialog(int titleRes, int messageRes) {
      this.titleRes = titleRes;
      this.messageRes = messageRes;
   }
}
