/*
 * View model for the paperless reminder dialog. It holds the reminder kind it was created for and
 * a LiveData that the dialog observes. onDismiss logs a close event for that kind to three
 * analytics sinks. The accept path in ReminderDialogClickListener reads reminder and tracker
 * directly and posts to mutableState.
 */
package app.obdanix;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.data.ScreenStateViewModel;

import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminder;

public final class PaperlessReminderViewModel extends ViewModel {
    public final PaperlessReminder reminder;
    /**
     * Refers to the same object as mutableState. It is assigned in the constructor, after field
     * initializers have run, so it is never null.
     */
    public final MutableLiveData state;
    public final ReminderAnalytics tracker;
    public final ScreenStateViewModel userRepository;
    /**
     * ReminderDialogClickListener sets this to a OneShot wrapping Unit when the accept button is
     * tapped.
     */
    public final MutableLiveData mutableState = new MutableLiveData();

    public PaperlessReminderViewModel(
            PaperlessReminder paperlessReminder,
            ScreenStateViewModel screenStateViewModel,
            ReminderAnalytics reminderAnalytics
    ) {
        this.reminder = paperlessReminder;
        this.userRepository = screenStateViewModel;
        this.tracker = reminderAnalytics;
        this.state = mutableState;
    }

    /**
     * Each ordinal from 0 to 3 sends three things: one event name to eventAnalyticsClient, one
     * category/action/label triple to analyticsClient and one audit event to auditClient. For
     * example, ordinal 2 logs settings_bounced_alert_close, then the tap label "bounced alert
     * close", then Settings/BouncedAlertClose. Any higher ordinal logs nothing, and dismissal
     * never touches state.
     */
    public final void onDismiss() {
        int ordinal = this.reminder.ordinal();
        ReminderAnalytics reminderAnalytics = this.tracker;
        switch (ordinal) {
            case 0:
                reminderAnalytics.eventAnalyticsClient.logParamEvent("settings_paperless_alert_close", Collections.emptyMap());
                reminderAnalytics.analyticsClient.logAction("settings", "tap", "paperless alert close");
                reminderAnalytics.auditClient.logEventWithDetails(Collections.emptyMap(), "Settings", "PaperlessAlertClose");
                return;
            case 1:
                reminderAnalytics.eventAnalyticsClient.logParamEvent("settings_unverified_reminder_close", Collections.emptyMap());
                reminderAnalytics.analyticsClient.logAction("settings", "tap", "unverified reminder close");
                reminderAnalytics.auditClient.logEventWithDetails(Collections.emptyMap(), "Settings", "UnverifiedReminderClose");
                return;
            case 2:
                reminderAnalytics.eventAnalyticsClient.logParamEvent("settings_bounced_alert_close", Collections.emptyMap());
                reminderAnalytics.analyticsClient.logAction("settings", "tap", "bounced alert close");
                reminderAnalytics.auditClient.logEventWithDetails(Collections.emptyMap(), "Settings", "BouncedAlertClose");
                return;
            case 3:
                reminderAnalytics.eventAnalyticsClient.logParamEvent("settings_reoptin_interrupt_dismissed", Collections.emptyMap());
                reminderAnalytics.analyticsClient.logAction("settings", "tap", "reoptin interrupt dialog dismissed");
                // Only the re-opt-in case sends audit details: a one-entry map with a null second
                // name. The other cases pass an empty map and a Settings event name.
                Map map = MapsKt.mapOf(new Pair("paperlessSettingsConfiguration", "reOptInInterruptDialogDismissed"));
                reminderAnalytics.auditClient.logEventWithDetails(map, "PaperlessSettingsConfiguration", null);
                return;
            default:
                return;
        }
    }
}
