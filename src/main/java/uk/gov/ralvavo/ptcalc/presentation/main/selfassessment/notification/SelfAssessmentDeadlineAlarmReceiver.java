/*
 * Handles a broadcast carrying self-assessment reminder data. Each receipt first reschedules
 * reminders through a ReminderScheduler built from the stored settings, AlarmHelper and the
 * notifier. If notifications are enabled, the heading comes from the intent's text extra and the
 * body from the alarm codes that AlarmHelper.hasAlarm finds in the intent. If they are disabled,
 * the stored reminder keys are removed instead. All three fields must be set before onReceive
 * reads them, or Kotlin's uninitialised-property exception is thrown.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification;

import selfassessment.ContextualNotifier;
import selfassessment.ReminderScheduler;

import app.storage.SelfAssessmentReminderSettings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.receiver.InjectingReceiver;

import app.notification.NotificationHelper;

import app.clipboard.AlarmHelper;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination;

public final class SelfAssessmentDeadlineAlarmReceiver extends InjectingReceiver {
    public AlarmHelper alarmHelper;
    public SelfAssessmentReminderSettings saDeadlinePreferenceRepository;
    /**
     * Declared as ContextualNotifier but also read through its NotificationHelper supertype, so
     * one object answers the enabled check and posts the notification.
     */
    public ContextualNotifier notificationManager;

    public SelfAssessmentDeadlineAlarmReceiver() {
        super(5);
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null; the later calls whose
     * result is dropped only perform this check, since hasAlarm itself is called statically.
     */
    public final AlarmHelper getAlarmHelper() {
        AlarmHelper e = this.alarmHelper;
        if (e == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmHelper");
            throw null;
        }
        return e;
    }

    @Override // app.receiver.InjectingReceiver
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        SelfAssessmentReminderSettings selfAssessmentReminderSettings = this.saDeadlinePreferenceRepository;
        if (selfAssessmentReminderSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saDeadlinePreferenceRepository");
            throw null;
        }
        AlarmHelper alarmHelper = getAlarmHelper();
        ContextualNotifier contextualNotifier = this.notificationManager;
        if (contextualNotifier == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        // Scheduling runs on every broadcast before any early return, so the next reminders are
        // set even when nothing is shown or notifications are off.
        new ReminderScheduler(selfAssessmentReminderSettings, alarmHelper, contextualNotifier).scheduleReminders();
        NotificationHelper notificationHelper = this.notificationManager;
        if (notificationHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        if (notificationHelper.areNotificationsEnabled()) {
            getAlarmHelper();
            // When the extra is absent, no notification is shown and the method ends with only the
            // rescheduling done; when present, it becomes the format argument of the heading
            // string.
            String stringExtra = intent.getStringExtra(" uk.gov.ralvavo.ptcalc.presentation.common.util.ID_NOTIFICATION_TEXT");
            if (stringExtra != null) {
                String string = context.getString(R.string.sa_general_selfassessmentpushnotification_heading, stringExtra);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                getAlarmHelper();
                String string2;
                // Codes 160, 130, 114 and 17 give the filed-and-paid body. If none of those match,
                // codes 760, 730, 714 and 77 give the paid body, and if all eight fail the method
                // returns without notifying. For example, an intent matching only 730 fails the
                // first four checks, fails 760, passes 730, skips the return and gets the paid
                // body. Checks stop at the first match, so an intent matching both 17 and 77 gets
                // the filed-and-paid body.
                if (!AlarmHelper.hasAlarm(intent, 160)) {
                    getAlarmHelper();
                    if (!AlarmHelper.hasAlarm(intent, 130)) {
                        getAlarmHelper();
                        if (!AlarmHelper.hasAlarm(intent, 114)) {
                            getAlarmHelper();
                            if (!AlarmHelper.hasAlarm(intent, 17)) {
                                getAlarmHelper();
                                if (!AlarmHelper.hasAlarm(intent, 760)) {
                                    getAlarmHelper();
                                    if (!AlarmHelper.hasAlarm(intent, 730)) {
                                        getAlarmHelper();
                                        if (!AlarmHelper.hasAlarm(intent, 714)) {
                                            getAlarmHelper();
                                            if (!AlarmHelper.hasAlarm(intent, 77)) {
                                                return;
                                            }
                                        }
                                    }
                                }
                                string2 = context.getString(R.string.sa_general_selfassessmentpushnotification_body_paid);
                                Intrinsics.checkNotNull(string2);
                            } else {
                                string2 = context.getString(R.string.sa_general_selfassessmentpushnotification_body_filed_and_paid);
                                Intrinsics.checkNotNull(string2);
                            }
                        } else {
                            string2 = context.getString(R.string.sa_general_selfassessmentpushnotification_body_filed_and_paid);
                            Intrinsics.checkNotNull(string2);
                        }
                    } else {
                        string2 = context.getString(R.string.sa_general_selfassessmentpushnotification_body_filed_and_paid);
                        Intrinsics.checkNotNull(string2);
                    }
                } else {
                    string2 = context.getString(R.string.sa_general_selfassessmentpushnotification_body_filed_and_paid);
                    Intrinsics.checkNotNull(string2);
                }
                ContextualNotifier contextualNotifier2 = this.notificationManager;
                if (contextualNotifier2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                    throw null;
                }
                Uri a = DeepLinkDestination.SELF_ASSESSMENT.getDeepLinkUri();
                String string3 = contextualNotifier2.context.getString(R.string.notification_channel_id_self_assessment);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The fixed id 2200, the heading, the chosen body, the channel id read from
                // resources through the notifier's context and the self-assessment deep-link URI
                // are passed to showNotification, with the last two arguments left null.
                contextualNotifier2.showNotification(2200, string, string2, string3, a, null, null);
            }
        } else {
            // Notifications are disabled, so the stored reminder flags are cleared
            SelfAssessmentReminderSettings selfAssessmentReminderSettings2 = this.saDeadlinePreferenceRepository;
            if (selfAssessmentReminderSettings2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saDeadlinePreferenceRepository");
                throw null;
            }
            // One editor removes all eight keys, and apply writes the change in the background.
            // The reschedule above already ran with the settings as they stood before this
            // removal.
            SharedPreferences.Editor edit = selfAssessmentReminderSettings2.preferences.edit();
            edit.remove("saSixtyDaysBeforeJanReminders");
            edit.remove("saThirtyDaysBeforeJanReminders");
            edit.remove("saFourteenDaysBeforeJanReminders");
            edit.remove("saSevenDaysBeforeJanReminders");
            edit.remove("saSixtyDaysBeforeJulyReminders");
            edit.remove("saThirtyDaysBeforeJulyReminders");
            edit.remove("saFourteenDaysBeforeJulyReminders");
            edit.remove("saSevenDaysBeforeJulyReminders");
            edit.apply();
        }
    }
}
