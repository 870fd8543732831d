/*
 * Posts the end-of-first-bonus-period notification when its alarm fires, provided both
 * notification switches are on.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications;

import app.storage.NotificationSettings;

import app.notifications.ixradex.AccountNotificationScheduler;

import android.content.Context;
import android.content.Intent;

import app.receiver.InjectingReceiver;

import app.clipboard.AlarmHelper;

import uk.gov.ralvavo.ptcalc.common.R;

/**
 * Receives an alarm to display the Help to Save End of First Bonus Period
 * notification to the user.
 */
public final class EndOfFirstBonusPeriodAlarmReceiver extends InjectingReceiver {

    public AccountNotificationScheduler notificationManager;

    public AlarmHelper alarmHelper;

    public NotificationSettings notificationPreferenceRepository;

    public EndOfFirstBonusPeriodAlarmReceiver() {
        super(3);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The superclass handling runs before the fields below are used.
        super.onReceive(context, intent);
        // All three tests must pass, and because && short-circuits, alarm code 20 is checked only
        // after both switches are on.
        if (notificationManager.areNotificationsEnabled() && notificationPreferenceRepository.isNotificationsEnabled() &&
                alarmHelper.hasAlarm(intent, 20)) {
            String title = context.getString(R.string.notification_help_to_save_title);
            String body = context.getString(R.string.notification_help_to_save_end_of_first_bonus_period_body);
            // Id 2010 keeps this notification separate from the end-of-account ones, which use
            // 201155 and 201121.
            notificationManager.sendNotification(title, 2010, body);
        }
    }

}
