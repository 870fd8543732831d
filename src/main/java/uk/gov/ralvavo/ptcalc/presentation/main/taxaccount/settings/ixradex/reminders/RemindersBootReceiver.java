/*
 * Reacts to the device finishing boot. It builds a ReminderScheduler from its four injected fields
 * and calls scheduleReminders. Any other action does nothing after super.onReceive.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import app.receiver.InjectingReceiver;

import app.notification.NotificationHelper;
import app.storage.IxraDexReminderSettings;
import app.storage.NotificationSettings;
import app.ixradex.reminders.ReminderScheduler;
import app.clipboard.AlarmHelper;

/**
 * BroadcastReceiver responsible for listening for boot-completed events ({@code ACTION_BOOT_COMPLETED})
 * and re-scheduling any Help To Save reminders that may have been lost due to device restart.
 */
public final class RemindersBootReceiver extends InjectingReceiver {

    public NotificationHelper notificationManager;
    public IxraDexReminderSettings reminderPreferenceRepository;

    public NotificationSettings notificationPreferenceRepository;
    public AlarmHelper alarmHelper;

    public RemindersBootReceiver() {
        super(8);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Called for every intent, before the action test.
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        // Intrinsics.areEqual accepts a null action and treats it as no match. The fields are only
        // checked inside this branch, so a non-boot intent never throws over a missing field.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            // Each of the four fields must be set by now; a null one throws
            // UninitializedPropertyAccessException naming it, before any scheduler is built.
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
            NotificationHelper notificationHelper = this.notificationManager;
            if (notificationHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                throw null;
            }
            ReminderScheduler scheduleManager;

            // Takes a plain NotificationHelper where the alarm receiver passes its
            // AccountNotificationScheduler. Unlike that receiver, this one sends no notification
            // and clears no preference.
            scheduleManager = new ReminderScheduler(reminderSettings,
                    notificationSettings,
                    currentAlarmHelper,
                    notificationHelper);
            scheduleManager.scheduleReminders();
        }
    }
}
