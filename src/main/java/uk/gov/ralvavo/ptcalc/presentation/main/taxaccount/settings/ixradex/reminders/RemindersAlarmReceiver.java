/*
 * Handles a reminder alarm in two stages. First it builds a ReminderScheduler from its four
 * injected fields and calls scheduleReminders. It then notifies only when notifications are
 * enabled both on the device and in the app's settings. In that case the alarm type in the intent
 * picks the month-start or month-end title and text, which are sent through notificationManager.
 * If either setting is off, the three reminder preference keys are removed instead. An alarm of
 * neither type, with both settings on, only reschedules.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.receiver.InjectingReceiver;

import app.notification.NotificationHelper;
import app.notifications.ixradex.AccountNotificationScheduler;
import app.storage.IxraDexReminderSettings;
import app.storage.NotificationSettings;
import app.ixradex.reminders.ReminderScheduler;
import app.clipboard.AlarmHelper;

import uk.gov.ralvavo.ptcalc.common.R;

/**
 * BroadcastReceiver for handling alarms related to Help To Save reminders.
 *
 * Responsible for responding to scheduled reminder alarms, re-scheduling reminders if necessary,
 * checking notification settings, and displaying appropriate notifications.
 */
public final class RemindersAlarmReceiver extends InjectingReceiver {

    public AlarmHelper alarmHelper;
    public AccountNotificationScheduler notificationManager;
    public IxraDexReminderSettings reminderPreferenceRepository;
    public NotificationSettings notificationPreferenceRepository;

    public RemindersAlarmReceiver() {
        super(7);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs before any field is read. Each field is then checked, and a null one throws
        // UninitializedPropertyAccessException naming it, so an uninjected receiver stops before
        // scheduling anything.
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        IxraDexReminderSettings reminderSettings = this.reminderPreferenceRepository;
        if (reminderSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reminderPreferenceRepository");
            throw null;
        }
        NotificationSettings notificationSettings = this.notificationPreferenceRepository;
        if (notificationSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationPreferenceRepository");
            throw null;
        }
        AlarmHelper currentAlarmHelper = this.alarmHelper;
        if (currentAlarmHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmHelper");
            throw null;
        }
        AccountNotificationScheduler scheduler = this.notificationManager;
        if (scheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        ReminderScheduler scheduleManager;

        scheduleManager = new ReminderScheduler(reminderSettings,
                notificationSettings,
                currentAlarmHelper,
                scheduler);
        // Runs on every alarm, before the notification checks. On the disabled path it therefore
        // still schedules using the preference values that are removed just after.
        scheduleManager.scheduleReminders();

        // The same field is read again as a NotificationHelper, the type on which
        // areNotificationsEnabled is called.
        NotificationHelper notificationHelper = this.notificationManager;
        if (notificationHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        // Only notify when notifications are enabled both on the device and in the app
        if (notificationHelper.areNotificationsEnabled()) {
            NotificationSettings appNotificationSettings = this.notificationPreferenceRepository;
            if (appNotificationSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationPreferenceRepository");
                throw null;
            }
            if (appNotificationSettings.isNotificationsEnabled()) {
                if (this.alarmHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alarmHelper");
                    throw null;
                }
                String title;
                String text;

                // Example: an intent marked with alarm 1 gets the month-start title and body. One
                // marked with 2 but not 1 gets the month-end ones. If both are present, 1 wins,
                // since 2 is only tested in the else branch.
                if (AlarmHelper.hasAlarm(intent, 1)) {
                    title = context.getString(R.string.notification_help_to_save_reminder_month_start_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    text = context.getString(R.string.notification_help_to_save_reminder_month_start_body);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                } else {
                    if (this.alarmHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alarmHelper");
                        throw null;
                    }
                    if (!AlarmHelper.hasAlarm(intent, 2)) {
                        // Neither alarm type: returns with nothing sent and the preferences kept,
                        // unlike the disabled-notifications path below.
                        return;
                    }
                    title = context.getString(R.string.notification_help_to_save_reminder_month_end_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    text = context.getString(R.string.notification_help_to_save_reminder_month_end_text);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                }

                AccountNotificationScheduler notifier = this.notificationManager;
                if (notifier == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                    throw null;
                }
                notifier.sendNotification(title, 1100, text);
                // Returning right after sending keeps a sent notification off the clearing path
                // below.
                return;
            }
        }
        // Notifications are off: clear the stored reminder preferences
        IxraDexReminderSettings settingsToClear = this.reminderPreferenceRepository;
        if (settingsToClear == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reminderPreferenceRepository");
            throw null;
        }
        // Reached when either setting is off. Example: with device notifications off, the alarm is
        // still rescheduled above, and these three keys are then removed. apply updates memory at
        // once and writes to disk in the background, so onReceive does not wait on storage.
        SharedPreferences.Editor editor = settingsToClear.preferences.edit();
        editor.remove("ixraDexEndOfMonthReminders");
        editor.remove("ixraDexStartOfMonthReminders");
        editor.remove("ixraDexRemindersDefaultedToTrue");
        editor.apply();
    }
}
