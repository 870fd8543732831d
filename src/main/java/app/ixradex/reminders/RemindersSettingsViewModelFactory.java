package app.ixradex.reminders;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ObjectFactory;
import app.di.ServiceFactory;
import app.di.SwitchingProvider;
import app.inject.DependencyProvider;
import app.notification.NotificationHelper;
import app.provision.InstanceProvider;
import app.storage.IxraDexReminderSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds RemindersSettingsViewModel from four providers, resolving each one on every create call.
 */
public final class RemindersSettingsViewModelFactory implements ViewModelProvider.Factory {

    public final DependencyProvider preferenceRepositoryProvider;
    public final DependencyProvider alarmSchedulerProvider;
    public final DependencyProvider analyticsProvider;
    public final DependencyProvider notificationManagerProvider;

    /**
     * Each argument is stored as a DependencyProvider, so every concrete provider type must
     * implement it.
     */
    public RemindersSettingsViewModelFactory(
            ServiceFactory reminderPreferenceRepository,
            SwitchingProvider alarmScheduler,
            ObjectFactory analytics,
            InstanceProvider notificationManager
    ){
        Intrinsics.checkNotNullParameter(reminderPreferenceRepository, "reminderPreferenceRepository");
        Intrinsics.checkNotNullParameter(alarmScheduler, "alarmScheduler");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        this.preferenceRepositoryProvider = reminderPreferenceRepository;
        this.alarmSchedulerProvider = alarmScheduler;
        this.analyticsProvider = analytics;
        this.notificationManagerProvider = notificationManager;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Each result is null-checked, then cast; a provider of the wrong type fails with
        // ClassCastException.
        Object obj = preferenceRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        IxraDexReminderSettings preferenceRepository = (IxraDexReminderSettings)obj;
        obj = alarmSchedulerProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ReminderScheduler scheduler = (ReminderScheduler)obj;
        obj = analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ReminderTrackers analytics = (ReminderTrackers)obj;
        obj = notificationManagerProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        NotificationHelper notificationManager = (NotificationHelper)obj;
        return new RemindersSettingsViewModel(preferenceRepository, scheduler, analytics, notificationManager);
    }
}
