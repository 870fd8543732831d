/*
 * Turns an end-of-account reminder alarm into a notification, but only when notifications are
 * allowed both by the scheduler and by the stored settings. The alarm code on the intent picks the
 * wording and the notification id. The single send call at the end posts the notification.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications;

import app.storage.NotificationSettings;

import app.notifications.ixradex.AccountNotificationScheduler;

import android.content.Context;
import android.content.Intent;

import app.receiver.InjectingReceiver;

import java.util.Objects;

import kotlin.Triple;

import app.clipboard.AlarmHelper;

import uk.gov.ralvavo.ptcalc.common.R;

/**
 * Receives an alarm to display the Help to Save End of Account Reminder notification to the user.
 */
public final class BridaDexAlarmReceiver extends InjectingReceiver {

    public AccountNotificationScheduler notificationManager;

    public AlarmHelper alarmHelper;

    public NotificationSettings notificationPreferenceRepository;

    public BridaDexAlarmReceiver() {
        super(1);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The superclass handling runs before any field below is read.
        super.onReceive(context, intent);
        if (notificationManager.areNotificationsEnabled() && notificationPreferenceRepository.isNotificationsEnabled()) {
            Triple<Integer, String, String> details;
            // Code 55 is tested before 21, so an intent that matches both gets the 55 reminder.
            if (alarmHelper.hasAlarm(intent, 55)) {
                String endDate = intent.getStringExtra(" uk.gov.ralvavo.ptcalc.presentation.common.util.ID_NOTIFICATION_TEXT");
                // Without the end-date text the title cannot be filled in, so nothing is sent.
                if (endDate == null) {
                    return;
                }
                String title = context.getString(R.string.notification_help_to_save_end_of_account_54_days_reminder_title, endDate);
                String msg = context.getString(R.string.notification_help_to_save_end_of_account_54_days_reminder_body);
                // For example, end-date text "X" gives a title formatted with "X" and id 201155.
                // The 21 branch uses id 201121 and a title with no argument.
                details = new Triple<>(201155, title, msg);
            } else if (alarmHelper.hasAlarm(intent, 21)) {
                String title = context.getString(R.string.notification_help_to_save_end_of_account_21_days_reminder_title);
                String msg = context.getString(R.string.notification_help_to_save_end_of_account_21_days_reminder_body);
                details = new Triple<>(201121, title, msg);
            } else {
                // An alarm that matches neither code is ignored.
                return;
            }
            int id = details.getFirst();
            String title = Objects.requireNonNull(details.getSecond());
            String body = Objects.requireNonNull(details.getThird());
            notificationManager.sendNotification(title, id, body);
        }
    }
}
