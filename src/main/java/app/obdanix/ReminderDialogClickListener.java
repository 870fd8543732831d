package app.obdanix;

import android.content.DialogInterface;

import java.util.Map;

import kotlin.Pair;

import auditing.DateUtils;

import Y6.d_2;

import eventlogging.Preconditions;

import tracking.AnalyticsTracker;

import X7.g_2;

import app.events2.OneShot;

import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminderDialogFragment;

/**
 * kind 0 handles the positive button and any other value handles dismissal; the dialog's own
 * button index i is ignored.
 */
public final class ReminderDialogClickListener implements DialogInterface.OnClickListener {
    public final PaperlessReminderDialogFragment fragment;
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
                int i3 = PaperlessReminderDialogFragment.ZERO;
                d_2.v(paperlessReminderDialogFragment, "this$0");
                PaperlessReminderViewModel viewModel = paperlessReminderDialogFragment.getViewModel();
                // Ordinals 0 to 3 pick the reminder variant's analytics; any other ordinal logs
                // nothing yet still emits the event below.
                int ordinal = viewModel.reminder.ordinal();
                ReminderAnalytics reminderAnalytics = viewModel.tracker;
                switch (ordinal) {
                    case 0:
                        Preconditions.logEvent(reminderAnalytics.eventAnalyticsClient, "settings_paperless_alert_ok");
                        AnalyticsTracker.trackEvent(reminderAnalytics.analyticsClient, "settings", "tap", "paperless alert ok");
                        DateUtils.sendAudit(reminderAnalytics.auditClient, "Settings", "PaperlessAlertOk", null, 4);
                        break;
                    case 1:
                        Preconditions.logEvent(reminderAnalytics.eventAnalyticsClient, "settings_unverified_reminder_more");
                        AnalyticsTracker.trackEvent(reminderAnalytics.analyticsClient, "settings", "tap", "unverified reminder more");
                        DateUtils.sendAudit(reminderAnalytics.auditClient, "Settings", "UnverifiedReminderMore", null, 4);
                        break;
                    case 2:
                        Preconditions.logEvent(reminderAnalytics.eventAnalyticsClient, "settings_bounced_alert_settings");
                        AnalyticsTracker.trackEvent(reminderAnalytics.analyticsClient, "settings", "tap", "bounced alert settings");
                        DateUtils.sendAudit(reminderAnalytics.auditClient, "Settings", "BouncedAlertSettings", null, 4);
                        break;
                    case 3:
                        Preconditions.logEvent(reminderAnalytics.eventAnalyticsClient, "settings_reoptin_interrupt_accepted");
                        AnalyticsTracker.trackEvent(reminderAnalytics.analyticsClient, "settings", "tap", "reoptin interrupt dialog accepted");
                        // Re-opt-in sends its audit as a detail map under a different category,
                        // unlike the other cases, which send a plain action name.
                        Map map = kotlin.collections.e_2.q1(new Pair("paperlessSettingsConfiguration", "reOptInInterruptDialogAccepted"));
                        DateUtils.sendAudit(reminderAnalytics.auditClient, "PaperlessSettingsConfiguration", null, map, 2);
                        break;
                }
                // A OneShot on mutableState tells the fragment the positive action happened, so
                // the observer handles it once.
                viewModel.mutableState.g(new OneShot(g_2.a));
                return;
            default:
                int i5 = PaperlessReminderDialogFragment.ZERO;
                d_2.v(paperlessReminderDialogFragment, "this$0");
                paperlessReminderDialogFragment.getViewModel().onDismiss();
                return;
        }
    }
}
