/*
 * Rebuilds the self-assessment reminder schedule after the device finishes booting, using the
 * stored reminder settings, AlarmHelper and the notification helper; any broadcast with a
 * different action is ignored.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification;

import selfassessment.ReminderScheduler;

import app.storage.SelfAssessmentReminderSettings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import app.receiver.InjectingReceiver;

import app.notification.NotificationHelper;

import app.clipboard.AlarmHelper;

public final class SelfAssessmentRemindersBootReceiver extends InjectingReceiver {
    public SelfAssessmentReminderSettings saDeadlinePreferenceRepository;
    public AlarmHelper alarmHelper;
    public NotificationHelper notificationManager;

    public SelfAssessmentRemindersBootReceiver() {
        super(6);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Fields are read only inside this branch, so broadcasts with other actions never reach
        // the uninitialised-field checks.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            SelfAssessmentReminderSettings selfAssessmentReminderSettings = this.saDeadlinePreferenceRepository;
            // Each nested check throws Kotlin's uninitialised-property exception naming the
            // missing field, so scheduling runs only when all three fields are set.
            if (selfAssessmentReminderSettings != null) {
                AlarmHelper alarmHelper = this.alarmHelper;
                if (alarmHelper != null) {
                    NotificationHelper notificationHelper = this.notificationManager;
                    if (notificationHelper != null) {
                        new ReminderScheduler(selfAssessmentReminderSettings, alarmHelper, notificationHelper).scheduleReminders();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("alarmHelper");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("saDeadlinePreferenceRepository");
                throw null;
            }
        }
    }
}
