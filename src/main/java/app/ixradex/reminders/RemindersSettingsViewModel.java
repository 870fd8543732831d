/*
 * Holds the state of the reminder settings screen. It exposes LiveData for the two reminder
 * switches, the pending permission dialog and one-shot navigation. Both setters follow one
 * sequence: persist the choice, publish it, reschedule every alarm through ReminderScheduler, then
 * send a tracking event and an audit entry. The dialog listeners drive this class by clearing
 * permissionRequest and calling the setters.
 */
package app.ixradex.reminders;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;

import java.util.LinkedHashMap;
import app.notification.NotificationHelper;
import app.storage.IxraDexReminderSettings;
import app.events2.OneShot;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.HtsRemindersSettingsDialog;

public final class RemindersSettingsViewModel extends ViewModel {

    public final IxraDexReminderSettings reminderPreferences;
    public final ReminderScheduler scheduler;
    public final ReminderTrackers analytics;
    public final NotificationHelper notificationManager;

    public final MutableLiveData<Boolean> monthStartMutable = new MutableLiveData<>();
    /**
     * Each plain name refers to the same object as its Mutable partner, so writes through either
     * name reach the same observers.
     */
    public final MutableLiveData<Boolean> monthStart = monthStartMutable;
    public final MutableLiveData<Boolean> monthEndMutable = new MutableLiveData<>();
    public final MutableLiveData<Boolean> monthEnd = monthEndMutable;
    /**
     * A non-null value names the permission dialog to show. The dialog listeners reset it to null
     * once the user answers.
     */
    public final MutableLiveData<HtsRemindersSettingsDialog> permissionRequestMutable = new MutableLiveData<>();
    public final MutableLiveData<HtsRemindersSettingsDialog> permissionRequest = permissionRequestMutable;
    public final MutableLiveData<OneShot> navigationMutable = new MutableLiveData<>();
    public final MutableLiveData<OneShot> navigation = navigationMutable;

    public RemindersSettingsViewModel(
            IxraDexReminderSettings reminderPreferences,
            ReminderScheduler scheduler,
            ReminderTrackers analytics,
            NotificationHelper notificationManager
    ){
        this.reminderPreferences = reminderPreferences;
        this.scheduler = scheduler;
        this.analytics = analytics;
        this.notificationManager = notificationManager;

        // The switches start from the stored preferences. Because setValue is used, the view model
        // must be built on the main thread.
        this.monthStart.setValue(reminderPreferences.isStartOfMonthEnabled());
        this.monthEnd.setValue(reminderPreferences.isEndOfMonthEnabled());
    }

    public final void setMonthEndReminders(boolean enabled){
        // The preference is written before scheduleReminders runs, because the scheduler reads it
        // to decide which alarms to set.
        reminderPreferences.setEndOfMonthEnabled(enabled);
        monthEndMutable.setValue(enabled);
        scheduler.scheduleReminders();
        ReminderTrackers analytics = this.analytics;
        String action = enabled ? "enable savings reminders" : "disable savings reminders";
        String auditEvent = enabled ? "RemindersOnMonthEnd" : "RemindersOffMonthEnd";
        AnalyticsTracker.trackEvent(analytics.analyticsClient, "hts", action, "end of month");
        // Audit entries go under the "IxraDex" group with an empty detail map; only the event name
        // differs between on and off.
        analytics.auditClient.logEventWithDetails(new LinkedHashMap(), "IxraDex", auditEvent);
    }

    public final void setMonthStartReminders(boolean enabled){
        // This mirrors setMonthEndReminders, with the start-of-month preference, the "start of
        // month" label and its own audit names.
        reminderPreferences.setStartOfMonthEnabled(enabled);
        monthStartMutable.setValue(enabled);
        scheduler.scheduleReminders();
        ReminderTrackers analytics = this.analytics;
        String action = enabled ? "enable savings reminders" : "disable savings reminders";
        String auditEvent = enabled ? "RemindersOnMonthStart" : "RemindersOffMonthStart";
        AnalyticsTracker.trackEvent(analytics.analyticsClient, "hts", action, "start of month");
        analytics.auditClient.logEventWithDetails(new LinkedHashMap(), "IxraDex", auditEvent);
    }
}
