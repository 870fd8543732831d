/*
 * Holds the reminder settings store and the reminder scheduler as one dependency, throwing at
 * construction if either is null.
 */
package shutter;

import app.storage.IxraDexReminderSettings;

import app.ixradex.reminders.ReminderScheduler;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderSetup {
    public final IxraDexReminderSettings reminderRepository;
    public final ReminderScheduler alarmScheduler;

    /**
     * The argument reminderPreferenceRepository is stored in the field reminderRepository.
     */
    public ReminderSetup(
            IxraDexReminderSettings reminderPreferenceRepository,
            ReminderScheduler alarmScheduler) {
        Intrinsics.checkNotNullParameter(reminderPreferenceRepository, "reminderPreferenceRepository");
        Intrinsics.checkNotNullParameter(alarmScheduler, "alarmScheduler");
        this.reminderRepository = reminderPreferenceRepository;
        this.alarmScheduler = alarmScheduler;
    }
}
