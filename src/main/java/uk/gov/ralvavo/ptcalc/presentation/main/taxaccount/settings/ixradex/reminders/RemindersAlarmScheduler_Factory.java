/*
 * Constructs a RemindersAlarmScheduler from four injected providers: reminder preferences,
 * notification preferences, an AlarmHelper and a NotificationManager. Each get() call returns a
 * new scheduler whose dependencies have been requested afresh from those providers.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.NotificationPreferenceRepository;
import uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository;
import uk.gov.ralvavo.ptcalc.presentation.common.notification.NotificationManager;
import uk.gov.ralvavo.ptcalc.presentation.common.util.AlarmHelper;

public final class RemindersAlarmScheduler_Factory implements Provider {
    public final Provider<AlarmHelper> alarmHelperProvider;
    public final Provider<NotificationPreferenceRepository> notificationPreferenceRepositoryProvider;
    public final Provider<NotificationManager> notificationManagerProvider;
    public final Provider<ReminderPreferenceRepository> reminderPreferenceRepositoryProvider;

    /**
     * The constructor takes its parameters in a different order from the field declarations:
     * reminders, notification preferences, alarm helper, then notification manager. get() passes
     * them to the scheduler in exactly this parameter order.
     */
    public RemindersAlarmScheduler_Factory(Provider<ReminderPreferenceRepository> provider, Provider<NotificationPreferenceRepository> provider2, Provider<AlarmHelper> provider3, Provider<NotificationManager> provider4) {
        this.reminderPreferenceRepositoryProvider = provider;
        this.notificationPreferenceRepositoryProvider = provider2;
        this.alarmHelperProvider = provider3;
        this.notificationManagerProvider = provider4;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new RemindersAlarmScheduler(this.reminderPreferenceRepositoryProvider.get(), this.notificationPreferenceRepositoryProvider.get(), this.alarmHelperProvider.get(), this.notificationManagerProvider.get());
    }
}
