/*
 * Builds RemindersSettingsViewModel from four injected Providers. Each create call fetches a fresh
 * value from every provider, checks it is not null and casts it to the type the constructor needs.
 */
package app.ixradex.reminders;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.notification.NotificationHelper;
import javax.inject.Provider;
import app.storage.IxraDexReminderSettings;
import kotlin.jvm.internal.Intrinsics;

public final class RemindersSettingsViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The fields are raw Providers, so the value types are checked only by the casts in create.
     */
    public final Provider preferenceRepositoryProvider;
    public final Provider alarmSchedulerProvider;
    public final Provider analyticsProvider;
    public final Provider notificationManagerProvider;

    /**
     * Each argument is stored as a Provider, so every concrete provider type must
     * implement it.
     */
    public RemindersSettingsViewModelFactory(
            Provider reminderPreferenceRepository,
            Provider alarmScheduler,
            Provider analytics,
            Provider notificationManager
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
        // The providers are read in constructor-argument order. A provider that returns the wrong
        // type fails with ClassCastException at its own cast, before the view model is built.
        Object obj = preferenceRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        IxraDexReminderSettings preferenceRepository = (IxraDexReminderSettings)obj;
        obj = alarmSchedulerProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The scheduler comes from its own provider, so its dependencies, such as alarm and
        // notification helpers, are resolved there and not here.
        ReminderScheduler scheduler = (ReminderScheduler)obj;
        obj = analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ReminderTrackers analytics = (ReminderTrackers)obj;
        obj = notificationManagerProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        NotificationHelper notificationManager = (NotificationHelper)obj;
        // modelClass is not examined, so this factory returns a RemindersSettingsViewModel
        // whatever class is asked for.
        return new RemindersSettingsViewModel(preferenceRepository, scheduler, analytics, notificationManager);
    }
}
