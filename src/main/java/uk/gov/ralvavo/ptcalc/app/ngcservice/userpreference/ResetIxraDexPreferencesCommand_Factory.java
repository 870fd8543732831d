/*
 * Produces ResetIxraDexPreferencesCommand instances for injection by combining a reminder
 * preference repository with a reminders alarm scheduler taken from the presentation layer's
 * settings package.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.RemindersAlarmScheduler;

/**
 * Factory for ResetIxraDexPreferencesCommand; holds providers rather than instances so nothing
 * is resolved until get() runs.
 */
public final class ResetIxraDexPreferencesCommand_Factory implements Provider {
    public final Provider<ReminderPreferenceRepository> reminderPreferenceRepositoryProvider;
    public final Provider<RemindersAlarmScheduler> remindersAlarmSchedulerProvider;

    public ResetIxraDexPreferencesCommand_Factory(
            Provider<ReminderPreferenceRepository> reminderPreferenceRepositoryProvider,
            Provider<RemindersAlarmScheduler> remindersAlarmSchedulerProvider) {
        this.reminderPreferenceRepositoryProvider = reminderPreferenceRepositoryProvider;
        this.remindersAlarmSchedulerProvider = remindersAlarmSchedulerProvider;
    }

    @Override
    public Object get() {
        // Each call constructs a separate command. The repository provider is asked first, then
        // the scheduler provider, and their results are passed straight through in that order.
        return new ResetIxraDexPreferencesCommand(
                reminderPreferenceRepositoryProvider.get(), remindersAlarmSchedulerProvider.get());
    }
}
