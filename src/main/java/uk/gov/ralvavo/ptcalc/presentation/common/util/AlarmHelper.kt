/*
 * Schedules and cancels wall-clock wake-up alarms that each fire a broadcast to one of three
 * receivers picked by an integer id, and switches receiver components on or off. scheduleAlarm and
 * cancelAlarms both build their PendingIntent through createPendingIntent, so an alarm is
 * cancelled only by passing the same id it was scheduled with. The id is used both as the
 * PendingIntent request code and as an int extra, and isAlarmIntent reads that extra back to tell
 * which alarm a received intent belongs to.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.BridaDexAlarmReceiver
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.EndOfFirstBonusPeriodAlarmReceiver
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.RemindersAlarmReceiver
import java.util.Calendar

class AlarmHelper(private val context: Context) {

    /**
     * Nullable because the service lookup can return null; every use goes through ?. so a missing
     * AlarmManager turns scheduling and cancelling into silent no-ops.
     */
    private var alarmManager: AlarmManager? =
        ContextCompat.getSystemService(context, AlarmManager::class.java)

    /**
     * RTC_WAKEUP takes the calendar's wall-clock millis and wakes the device; set() first cancels
     * any alarm already held for an equal PendingIntent, so rescheduling an id replaces it.
     */
    fun scheduleAlarm(calendar: Calendar, alarmId: Int) {
        alarmManager?.set(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            createPendingIntent(alarmId)
        )
    }

    /**
     * An empty ids array does nothing; each id rebuilds the same PendingIntent that scheduleAlarm
     * used, which is what lets the cancel match the earlier alarm.
     */
    fun cancelAlarms(vararg ids: Int) {
        ids.forEach {
            alarmManager?.cancel(
                createPendingIntent(it)
            )
        }
    }

    private fun createPendingIntent(alarmType: Int): PendingIntent {

        // Ids 1 and 2 share one receiver class and differ only in the extra and request code,
        // while 20 and 21 each have their own receiver.
        val intent = when (alarmType) {
            1,
            2 -> {
                Intent(context, RemindersAlarmReceiver::class.java)
                    .putExtra(" uk.gov.ralvavo.ptcalc.presentation.common.util.ID_EXTRA", alarmType)
            }

            20 -> {
                Intent(context, EndOfFirstBonusPeriodAlarmReceiver::class.java)
                    .putExtra(" uk.gov.ralvavo.ptcalc.presentation.common.util.ID_EXTRA", alarmType)
            }

            21 -> {
                Intent(context, BridaDexAlarmReceiver::class.java)
                    .putExtra(" uk.gov.ralvavo.ptcalc.presentation.common.util.ID_EXTRA", alarmType)
            }

            else -> null
        }

        // alarmType is the request code, so ids 1 and 2 give distinct PendingIntents despite
        // targeting the same class; FLAG_UPDATE_CURRENT keeps a matching one and replaces its
        // extras.
        return PendingIntent.getBroadcast(
            context,
            alarmType,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * The hasExtra check stops an intent without the extra from matching id -1 through the
     * getIntExtra default; an intent built for id 20 returns true for 20 and false for 21.
     */
    fun isAlarmIntent(intent: Intent, id: Int): Boolean =
        intent.run {
            hasExtra(" uk.gov.ralvavo.ptcalc.presentation.common.util.ID_EXTRA") &&
                id == getIntExtra(" uk.gov.ralvavo.ptcalc.presentation.common.util.ID_EXTRA", -1)
        }

    /**
     * DONT_KILL_APP keeps the running process alive while the change applies, and the disabled
     * state persists until enableReceiver is called.
     */
    fun disableReceiver(clazz: Class<out BroadcastReceiver>) {
        context.packageManager
            .setComponentEnabledSetting(
                ComponentName(context, clazz),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
    }

    fun enableReceiver(clazz: Class<out BroadcastReceiver>) {
        context.packageManager
            .setComponentEnabledSetting(
                ComponentName(context, clazz),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
    }
}
