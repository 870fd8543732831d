/*
 * Handles a button in the reminders permission dialog that declines. It clears the pending
 * request, logs an action chosen by which dialog was shown, and then turns both reminders off
 * through the view model.
 */
package app.ixradex.reminders;

import android.content.DialogInterface;

import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.IxraDexRemindersSettingsFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.HtsRemindersSettingsDialog;

public final class ReminderDialogClickListener implements DialogInterface.OnClickListener {
    public final IxraDexRemindersSettingsFragment fragment;
    public final HtsRemindersSettingsDialog dialogChoice;

    public ReminderDialogClickListener(IxraDexRemindersSettingsFragment fragment, HtsRemindersSettingsDialog dialogChoice) {
        this.fragment = fragment;
        this.dialogChoice = dialogChoice;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IxraDexRemindersSettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RemindersSettingsViewModel viewModel = fragment.getViewModel();
        HtsRemindersSettingsDialog dialogChoice = this.dialogChoice;
        // The dialog choice is fixed at construction, and this checks it before its ordinal is
        // read.
        Intrinsics.checkNotNullParameter(dialogChoice, "dialog");
        viewModel.permissionRequestMutable.setValue(null);
        ReminderTrackers analytics = viewModel.analytics;
        // The tracked action depends on which dialog was shown.
        switch (dialogChoice.ordinal()) {
            // Ordinal 0 counts as abandoning and ordinal 1 as switching off. Any other ordinal
            // logs nothing here, but still falls through to disabling both reminders.
            case 0:
                AnalyticsTracker.trackEvent(analytics.analyticsClient, "hts", "abandon at permissions dialog", "savings reminder");
                break;
            case 1:
                AnalyticsTracker.trackEvent(analytics.analyticsClient, "hts", "switch off from permissions dialog", "savings reminder");
                break;
        }
        // Each setter persists false, updates its LiveData, reschedules alarms and logs a disable
        // event, so one click produces two reschedules.
        viewModel.setMonthStartReminders(false);
        viewModel.setMonthEndReminders(false);
    }
}
