/*
 * Handles the button in the reminders permission dialog that sends the user to settings. It clears
 * the pending dialog request, emits a navigation event and records the choice in analytics.
 */
package app.ixradex.reminders;

import android.content.DialogInterface;

import analytics.AnalyticsTracker;
import app.events2.OneShot;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.IxraDexRemindersSettingsFragment;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final IxraDexRemindersSettingsFragment fragment;

    public OpenSettingsClickListener(IxraDexRemindersSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IxraDexRemindersSettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RemindersSettingsViewModel viewModel = fragment.getViewModel();
        // The request is cleared first, so the dialog request is already null when observers react
        // to the navigation event.
        viewModel.permissionRequestMutable.setValue(null);
        // The event carries only Unit, so it signals "go" and holds no data.
        viewModel.navigationMutable.setValue(new OneShot(Unit.INSTANCE));
        AnalyticsTracker.trackEvent(viewModel.analytics.analyticsClient, "hts", "go to settings from permissions dialog", "savings reminder");
    }
}
