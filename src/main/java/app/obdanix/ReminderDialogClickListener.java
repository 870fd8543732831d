/*
 * Handles the two buttons of the paperless reminder dialog, with kind choosing the action. Kind 0
 * logs an accept event for the view model's reminder kind to the three analytics sinks. It then
 * posts a OneShot to the view model's mutableState for the fragment to observe. Any other kind
 * delegates to onDismiss. Both paths fetch the view model from the fragment at click time.
 */
package app.obdanix;

import android.content.DialogInterface;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.events2.OneShot;

import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminderDialogFragment;

public final class ReminderDialogClickListener implements DialogInterface.OnClickListener {
    public final PaperlessReminderDialogFragment fragment;
    /**
     * 0 selects the accept path, and every other value is treated as dismiss.
     */
    public final int kind;

    public ReminderDialogClickListener(
            PaperlessReminderDialogFragment paperlessReminderDialogFragment,
            int kind
    ) {

        this.kind = kind;
        this.fragment = paperlessReminderDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        PaperlessReminderDialogFragment paperlessReminderDialogFragment = this.fragment;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(paperlessReminderDialogFragment, "this$0");
                PaperlessReminderViewModel viewModel = paperlessReminderDialogFragment.getViewModel();
                int ordinal = viewModel.reminder.ordinal();
                ReminderAnalytics reminderAnalytics = viewModel.tracker;
                // The event names mirror onDismiss but with accept wording: ordinal 0 logs
                // "paperless alert ok", 1 "unverified reminder more", 2 "bounced alert settings"
                // and 3 "reoptin interrupt dialog accepted". An ordinal above 3 matches no case
                // and logs nothing, yet it still reaches the state post below.
                switch (ordinal) {
                    case 0:
                        reminderAnalytics.eventAnalyticsClient.logParamEvent("settings_paperless_alert_ok", Collections.emptyMap());
                        reminderAnalytics.analyticsClient.logAction("settings", "tap", "paperless alert ok");
                        reminderAnalytics.auditClient.logEventWithDetails(Collections.emptyMap(), "Settings", "PaperlessAlertOk");
                        break;
                    case 1:
                        reminderAnalytics.eventAnalyticsClient.logParamEvent("settings_unverified_reminder_more", Collections.emptyMap());
                        reminderAnalytics.analyticsClient.logAction("settings", "tap", "unverified reminder more");
                        reminderAnalytics.auditClient.logEventWithDetails(Collections.emptyMap(), "Settings", "UnverifiedReminderMore");
                        break;
                    case 2:
                        reminderAnalytics.eventAnalyticsClient.logParamEvent("settings_bounced_alert_settings", Collections.emptyMap());
                        reminderAnalytics.analyticsClient.logAction("settings", "tap", "bounced alert settings");
                        reminderAnalytics.auditClient.logEventWithDetails(Collections.emptyMap(), "Settings", "BouncedAlertSettings");
                        break;
                    case 3:
                        reminderAnalytics.eventAnalyticsClient.logParamEvent("settings_reoptin_interrupt_accepted", Collections.emptyMap());
                        reminderAnalytics.analyticsClient.logAction("settings", "tap", "reoptin interrupt dialog accepted");
                        Map map = MapsKt.mapOf(new Pair("paperlessSettingsConfiguration", "reOptInInterruptDialogAccepted"));
                        reminderAnalytics.auditClient.logEventWithDetails(map, "PaperlessSettingsConfiguration", null);
                        break;
                }
                // Posted after the analytics calls and for every reminder kind. setValue requires
                // the main thread, which is where dialog click callbacks arrive.
                viewModel.mutableState.setValue(new OneShot(Unit.INSTANCE));
                return;
            default:
                Intrinsics.checkNotNullParameter(paperlessReminderDialogFragment, "this$0");
                // Dismiss logging is left to onDismiss, which does not post to mutableState, so
                // observers of state see only accept taps.
                paperlessReminderDialogFragment.getViewModel().onDismiss();
                return;
        }
    }
}
