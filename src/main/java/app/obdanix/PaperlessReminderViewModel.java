package app.obdanix;

import androidx.lifecycle.G_2;
import androidx.lifecycle.e0_2;

import java.util.Map;

import kotlin.Pair;

import auditing.DateUtils;

import eventlogging.Preconditions;

import tracking.AnalyticsTracker;

import app.data.ScreenStateViewModel;

import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminder;

/**
 * Holds the reminder variant for one dialog and exposes mutableState read-only through state for
 * one-shot events.
 */
public final class PaperlessReminderViewModel extends e0_2 {
    public final PaperlessReminder reminder;
    public final G_2 state;
    public final ReminderAnalytics tracker;
    public final ScreenStateViewModel userRepository;
    public final G_2 mutableState = new G_2();

    public PaperlessReminderViewModel(
            PaperlessReminder paperlessReminder,
            ScreenStateViewModel screenStateViewModel,
            ReminderAnalytics reminderAnalytics
    ) {
        this.reminder = paperlessReminder;
        this.userRepository = screenStateViewModel;
        this.tracker = reminderAnalytics;
        // state and mutableState are the same object, so the fragment observes exactly what the
        // click listener posts.
        this.state = mutableState;
    }

    public final void onDismiss() {
        // Ordinals match those in the positive-click handler, so each variant logs a close event
        // paired with its accept event.
        int ordinal = this.reminder.ordinal();
        ReminderAnalytics reminderAnalytics = this.tracker;
        switch (ordinal) {
            case 0:
                Preconditions.logEvent(reminderAnalytics.eventAnalyticsClient, "settings_paperless_alert_close");
                AnalyticsTracker.trackEvent(reminderAnalytics.analyticsClient, "settings", "tap", "paperless alert close");
                DateUtils.sendAudit(reminderAnalytics.auditClient, "Settings", "PaperlessAlertClose", null, 4);
                return;
            case 1:
                Preconditions.logEvent(reminderAnalytics.eventAnalyticsClient, "settings_unverified_reminder_close");
                AnalyticsTracker.trackEvent(reminderAnalytics.analyticsClient, "settings", "tap", "unverified reminder close");
                DateUtils.sendAudit(reminderAnalytics.auditClient, "Settings", "UnverifiedReminderClose", null, 4);
                return;
            case 2:
                Preconditions.logEvent(reminderAnalytics.eventAnalyticsClient, "settings_bounced_alert_close");
                AnalyticsTracker.trackEvent(reminderAnalytics.analyticsClient, "settings", "tap", "bounced alert close");
                DateUtils.sendAudit(reminderAnalytics.auditClient, "Settings", "BouncedAlertClose", null, 4);
                return;
            case 3:
                // Re-opt-in again audits with a detail map and no action name; the other variants
                // use "Settings" with an action.
                Preconditions.logEvent(reminderAnalytics.eventAnalyticsClient, "settings_reoptin_interrupt_dismissed");
                AnalyticsTracker.trackEvent(reminderAnalytics.analyticsClient, "settings", "tap", "reoptin interrupt dialog dismissed");
                Map map = kotlin.collections.e_2.q1(new Pair("paperlessSettingsConfiguration", "reOptInInterruptDialogDismissed"));
                DateUtils.sendAudit(reminderAnalytics.auditClient, "PaperlessSettingsConfiguration", null, map, 2);
                return;
            // Unknown ordinals log nothing, and dismissal emits no state event here.
            default:
                return;
        }
    }
}
