/*
 * Schedules one-shot wake-up alarms through AlarmManager, each a broadcast PendingIntent that
 * pendingIntent builds from the alarm id, and cancels them by rebuilding the same PendingIntent.
 * The id picks the receiver class, and receivers call hasAlarm on the delivered intent to tell
 * which alarm fired. Switching a receiver on or off goes through the PackageManager, apart from
 * the alarms.
 */
package app.clipboard;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.Calendar;

import app.time.SkippedHourAdjuster;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.BridaDexAlarmReceiver;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.EndOfFirstBonusPeriodAlarmReceiver;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentDeadlineAlarmReceiver;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.RemindersAlarmReceiver;

/**
 * Sets and cancels the reminder alarms (the savings reminders 1/2, the bonus and account-end
 * reminders 20/21/55, the self-assessment deadlines) and switches their boot receivers. The alarm
 * id is the request code and travels in the intent, with an optional text for the notification;
 * an alarm falling in a blocked hour is moved past it.
 */
public final class AlarmHelper {
    public static final String ID_EXTRA = " uk.gov.ralvavo.ptcalc.presentation.common.util.ID_EXTRA";
    public static final String TEXT_EXTRA = " uk.gov.ralvavo.ptcalc.presentation.common.util.ID_NOTIFICATION_TEXT";

    public final Context context;
    public final SkippedHourAdjuster adjuster;
    public final AlarmManager alarmManager;

    public AlarmHelper(Context context, SkippedHourAdjuster adjuster) {
        this.context = context;
        this.adjuster = adjuster;
        // Null when the service can't be obtained; scheduleAlarm and cancelAlarms then do nothing.
        this.alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
    }

    public void scheduleAlarm(Calendar calendar, int id, String text) {
        if (alarmManager == null) {
            return;
        }
        Calendar time = adjuster.adjustForBlockedHours(calendar);
        // RTC_WAKEUP reads the millis as wall-clock time and wakes the device; setting again with
        // the same id replaces the earlier alarm.
        alarmManager.set(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), pendingIntent(id, text));
    }

    public void cancelAlarms(int... ids) {
        if (alarmManager == null) {
            return;
        }
        for (int id : ids) {
            // Cancel matches by request code and intent target, not by extras, so passing no text
            // still finds an alarm that was set with one.
            alarmManager.cancel(pendingIntent(id, null));
        }
    }

    public static boolean hasAlarm(Intent intent, int id) {
        // The hasExtra check means an intent without the key never matches, even when id equals
        // the -1 default.
        return intent.hasExtra(ID_EXTRA) && intent.getIntExtra(ID_EXTRA, -1) == id;
    }

    public void disableReceiver(Class<? extends BroadcastReceiver> receiver) {
        setReceiverState(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    public void enableReceiver(Class<? extends BroadcastReceiver> receiver) {
        setReceiverState(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }

    private void setReceiverState(Class<? extends BroadcastReceiver> receiver, int state) {
        // DONT_KILL_APP keeps the app's process running while the component state changes.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, receiver), state, PackageManager.DONT_KILL_APP);
    }

    private PendingIntent pendingIntent(int id, String text) {
        Class<? extends BroadcastReceiver> receiver;
        // For example id 55 goes to BridaDexAlarmReceiver, and any unlisted id, such as 7, falls
        // to the self-assessment receiver.
        switch (id) {
            case 1:
            case 2:
                receiver = RemindersAlarmReceiver.class;
                break;
            case 20:
                receiver = EndOfFirstBonusPeriodAlarmReceiver.class;
                break;
            case 21:
            case 55:
                receiver = BridaDexAlarmReceiver.class;
                break;
            default:
                receiver = SelfAssessmentDeadlineAlarmReceiver.class;
                break;
        }
        Intent intent = new Intent(context, receiver).putExtra(ID_EXTRA, id);
        if (text != null) {
            intent.putExtra(TEXT_EXTRA, text);
        }
        // The id as request code keeps each alarm's PendingIntent distinct; FLAG_UPDATE_CURRENT
        // puts the new extras, such as a changed text, on an existing one.
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
