/*
 * Turns the stored reminder choices into alarms. Each call to scheduleReminders cancels alarm ids
 * 1 and 2 and disables the boot receiver. It then schedules the enabled reminders again, but only
 * when notifications are allowed both by the system helper and in app settings; otherwise it
 * clears both stored choices.
 */
package app.ixradex.reminders;

import app.clipboard.AlarmHelper;
import app.notification.NotificationHelper;
import app.storage.IxraDexReminderSettings;
import app.storage.NotificationSettings;
import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Locale;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.RemindersBootReceiver;

public final class ReminderScheduler {

    public final IxraDexReminderSettings reminderPreferences;
    public final NotificationSettings notificationPreferences;
    public final AlarmHelper alarmManager;
    public final NotificationHelper notificationManager;

    public ReminderScheduler(
            IxraDexReminderSettings reminderPreferences,
            NotificationSettings notificationPreferences,
            AlarmHelper alarmManager,
            NotificationHelper notificationManager
    ) {
        Intrinsics.checkNotNullParameter(reminderPreferences, "reminderPreferenceRepository");
        Intrinsics.checkNotNullParameter(notificationPreferences, "notificationPreferenceRepository");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");

        this.reminderPreferences = reminderPreferences;
        this.notificationPreferences = notificationPreferences;
        this.alarmManager = alarmManager;
        this.notificationManager = notificationManager;
    }

    public final void scheduleReminders(){

        // Starting from no alarms and a disabled receiver is what lets the same method serve both
        // enabling and disabling a reminder.
        alarmManager.disableReceiver(RemindersBootReceiver.class);
        alarmManager.cancelAlarms(1, 2);

        var reminderPreferences = this.reminderPreferences;
        if ((reminderPreferences.isEndOfMonthEnabled() || reminderPreferences.isStartOfMonthEnabled())
                && notificationManager.areNotificationsEnabled()
                && notificationPreferences.isNotificationsEnabled()
        ) {
            if (reminderPreferences.isStartOfMonthEnabled()) {
                // This starts from now, moves one month on and sets the first day at 10:00. From
                // 15 March it gives 1 April 10:00, and from 31 January it gives 1 February,
                // because Calendar clamps to 28 or 29 February before the day is set.
                var startOfMonth = Calendar.getInstance();
                startOfMonth.add(Calendar.MONTH, 1);
                startOfMonth.set(Calendar.DAY_OF_MONTH, 1);
                startOfMonth.set(Calendar.HOUR_OF_DAY, 10);
                startOfMonth.set(Calendar.MINUTE, 0);

                alarmManager.scheduleAlarm(startOfMonth, 1, null);
            }

            if (reminderPreferences.isEndOfMonthEnabled()) {

                var endOfMonth = Calendar.getInstance();
                var endOfMonthUK = Calendar.getInstance(Locale.UK);

                // The day is five days before this month's last day; for a 30-day April that is
                // 25.
                int day = endOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH) - 5;

                endOfMonthUK.set(endOfMonth.get(Calendar.YEAR), endOfMonth.get(Calendar.MONTH), day, 10, 0, 0);

                // A result of zero or less moves the alarm into next month.
                int comparison = AnalyticsTracker.daysBetween(endOfMonthUK, endOfMonth);

                // This month's reminder time has already passed, so use next month's.
                if (comparison <= 0) {
                    endOfMonthUK.add(Calendar.MONTH, 1);
                    // After adding a month, the day is recomputed from that month's length. From
                    // 25 April this gives 25 May and then 31 − 5 = 26 May.
                    endOfMonthUK.set(Calendar.DAY_OF_MONTH, endOfMonthUK.getActualMaximum(Calendar.DAY_OF_MONTH) - 5);
                }

                alarmManager.scheduleAlarm(endOfMonthUK, 2, null);
            }

            // The receiver is enabled only on this branch, after at least one alarm has been
            // scheduled.
            alarmManager.enableReceiver(RemindersBootReceiver.class);
        }
        else {
            // When notifications are blocked, both stored choices are reset, so a later call will
            // not schedule them either.
            reminderPreferences.setStartOfMonthEnabled(false);
            reminderPreferences.setEndOfMonthEnabled(false);
        }
    }
}
