/*
 * Rebuilds the self assessment reminder alarms from the stored settings. scheduleReminders first
 * disables the boot receiver and cancels all eight alarm ids. Then, if a reminder is enabled and
 * notifications are allowed, it schedules one alarm per enabled preference and re-enables the
 * receiver. Otherwise it switches all eight settings off and leaves the receiver disabled. Each
 * call therefore replaces the previous schedule rather than adding to it.
 */
package selfassessment;

import android.content.SharedPreferences;

import java.util.Calendar;

import app.clipboard.AlarmHelper;

import kotlin.jvm.internal.Intrinsics;

import app.notification.NotificationHelper;

import app.storage.SelfAssessmentReminderSettings;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentRemindersBootReceiver;

public final class ReminderScheduler {
    public final SelfAssessmentReminderSettings preferenceRepository;
    public final AlarmHelper alarmScheduler;
    public final NotificationHelper notificationManager;

    public ReminderScheduler(SelfAssessmentReminderSettings selfAssessmentReminderSettings, AlarmHelper alarmHelper, NotificationHelper notificationHelper) {
        Intrinsics.checkNotNullParameter(selfAssessmentReminderSettings, "saDeadlinePreferenceRepository");
        Intrinsics.checkNotNullParameter(notificationHelper, "notificationManager");
        this.preferenceRepository = selfAssessmentReminderSettings;
        this.alarmScheduler = alarmHelper;
        this.notificationManager = notificationHelper;
    }

    // Reminder ids: 1xx for the January deadline, 7xx for the July one.
    public final void scheduleReminders() {
        AlarmHelper alarmHelper = this.alarmScheduler;
        // Disabling first means the boot receiver stays off unless the enabled branch below turns
        // it back on.
        alarmHelper.disableReceiver(SelfAssessmentRemindersBootReceiver.class);
        // These eight ids are exactly those passed to scheduleAlarm below, so every earlier
        // reminder is cleared before any new one is set.
        alarmHelper.cancelAlarms(160, 130, 114, 17, 760, 730, 714, 77);
        SelfAssessmentReminderSettings selfAssessmentReminderSettings = this.preferenceRepository;
        // Both checks must pass. If either fails, reminders are not merely left unscheduled; the
        // stored toggles are also switched off below.
        if (selfAssessmentReminderSettings.isAnyReminderEnabled() && this.notificationManager.areNotificationsEnabled()) {
            // The raw SharedPreferences are read directly, and each key counts as false when
            // absent.
            SharedPreferences preferences = selfAssessmentReminderSettings.preferences;
            if (preferences.getBoolean("saSixtyDaysBeforeJanReminders", false)) {
                Calendar calendarInstance = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendarInstance, "getInstance(...)");
                // daysBeforeJan gives the first day 60 days before a 31 January that falls after
                // now, keeping now's time of day. On 1 October that is 2 December. On 10 December
                // this year's date has passed, so the alarm goes to 2 December next year.
                alarmHelper.scheduleAlarm(DeadlineHelper.daysBeforeJan(calendarInstance, 60), 160, "60");
            }
            if (preferences.getBoolean("saThirtyDaysBeforeJanReminders", false)) {
                Calendar calendarInstance2 = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendarInstance2, "getInstance(...)");
                alarmHelper.scheduleAlarm(DeadlineHelper.daysBeforeJan(calendarInstance2, 30), 130, "30");
            }
            if (preferences.getBoolean("saFourteenDaysBeforeJanReminders", false)) {
                Calendar calendarInstance3 = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendarInstance3, "getInstance(...)");
                alarmHelper.scheduleAlarm(DeadlineHelper.daysBeforeJan(calendarInstance3, 14), 114, "14");
            }
            if (preferences.getBoolean("saSevenDaysBeforeJanReminders", false)) {
                Calendar calendarInstance4 = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendarInstance4, "getInstance(...)");
                // Id 17 is the January seven-day alarm, and 77 below is the July one.
                alarmHelper.scheduleAlarm(DeadlineHelper.daysBeforeJan(calendarInstance4, 7), 17, "7");
            }
            if (preferences.getBoolean("saSixtyDaysBeforeJulyReminders", false)) {
                Calendar calendarInstance5 = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendarInstance5, "getInstance(...)");
                // July alarms use daysBeforeJul in the same way; 60 days before 31 July is 1 June,
                // so on 15 June the alarm moves to 1 June next year.
                alarmHelper.scheduleAlarm(DeadlineHelper.daysBeforeJul(calendarInstance5, 60), 760, "60");
            }
            if (preferences.getBoolean("saThirtyDaysBeforeJulyReminders", false)) {
                Calendar calendarInstance6 = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendarInstance6, "getInstance(...)");
                alarmHelper.scheduleAlarm(DeadlineHelper.daysBeforeJul(calendarInstance6, 30), 730, "30");
            }
            if (preferences.getBoolean("saFourteenDaysBeforeJulyReminders", false)) {
                Calendar calendarInstance7 = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendarInstance7, "getInstance(...)");
                alarmHelper.scheduleAlarm(DeadlineHelper.daysBeforeJul(calendarInstance7, 14), 714, "14");
            }
            if (preferences.getBoolean("saSevenDaysBeforeJulyReminders", false)) {
                Calendar calendarInstance8 = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendarInstance8, "getInstance(...)");
                alarmHelper.scheduleAlarm(DeadlineHelper.daysBeforeJul(calendarInstance8, 7), 77, "7");
            }
            // Reached only when the settings report a reminder enabled and notifications are
            // allowed, after every matching alarm has been set.
            alarmHelper.enableReceiver(SelfAssessmentRemindersBootReceiver.class);
            return;
        }
        // All eight stored toggles are cleared, so the settings no longer claim reminders for
        // which no alarm exists.
        selfAssessmentReminderSettings.setSixtyDaysBeforeJanEnabled(false);
        selfAssessmentReminderSettings.setThirtyDaysBeforeJanEnabled(false);
        selfAssessmentReminderSettings.setFourteenDaysBeforeJanEnabled(false);
        selfAssessmentReminderSettings.setSevenDaysBeforeJanEnabled(false);
        selfAssessmentReminderSettings.setSixtyDaysBeforeJulyEnabled(false);
        selfAssessmentReminderSettings.setThirtyDaysBeforeJulyEnabled(false);
        selfAssessmentReminderSettings.setFourteenDaysBeforeJulyEnabled(false);
        selfAssessmentReminderSettings.setSevenDaysBeforeJulyEnabled(false);
    }
}
