/*
 * Handles the reminders permission dialog being cancelled. It treats the cancel as a switch-off:
 * the pending request is cleared, the event is logged, and both reminders are disabled.
 */
package app.ixradex.reminders;

import android.content.DialogInterface;

import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.IxraDexRemindersSettingsFragment;

public final class ReminderCancelListener implements DialogInterface.OnCancelListener {

    public final IxraDexRemindersSettingsFragment fragment;

    public ReminderCancelListener(IxraDexRemindersSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        IxraDexRemindersSettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RemindersSettingsViewModel viewModel = fragment.getViewModel();
        viewModel.permissionRequestMutable.setValue(null);
        AnalyticsTracker.trackEvent(viewModel.analytics.analyticsClient, "hts", "switch off from permissions dialog", "savings reminder");

        // Each of these calls writes its preference, reschedules alarms and logs its own enable or
        // disable event, so one cancel reschedules twice.
        viewModel.setMonthStartReminders(false);
        viewModel.setMonthEndReminders(false);
    }
}
