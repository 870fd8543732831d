/*
 * Exercises the reminder alarm receiver and the boot receiver with the same hand-built
 * collaborators. Both reminders are switched on in the "hts-reminders" preferences when the class
 * is constructed. Each receiver is given those settings, an AlarmHelper, and an
 * AccountNotificationScheduler whose analytics client logs nothing. Alarms are read from the
 * shadow AlarmManager and posted notifications from the shadow NotificationManager. The boot test
 * runs a fresh boot receiver twice, turning the app's notification preference off between the two
 * runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.analytics6.AnalyticsClient
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.clipboard.AlarmHelper
import app.notification.NotificationDeps
import app.notifications.ixradex.AccountNotificationScheduler
import app.storage.IxraDexReminderSettings
import app.storage.NotificationSettings
import app.time.SkippedHourAdjuster
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.common.R

/**
 * Job 89's monthly savings reminders: the alarm the system delivers posts the reminder and sets the next ones; after a
 * restart the boot receiver sets them again, unless the app's own notifications are off, which clears the choices.
 */
@RunWith(RobolectricTestRunner::class)
class RemindersAlarmReceiverTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("hts-reminders", Context.MODE_PRIVATE)
    /**
     * Both reminders are on, so two alarms are expected; the boot test later checks that turning
     * notifications off clears both flags.
     */
    private val reminders = IxraDexReminderSettings(preferences).apply {
        setStartOfMonthEnabled(true)
        setEndOfMonthEnabled(true)
    }
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    /**
     * This analytics client ignores every action it is given.
     */
    private val notifier = AccountNotificationScheduler(context, NotificationDeps(object : AnalyticsClient {
        override fun logAction(category: String, action: String, label: String?) {}
    }, NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()))

    @Test
    fun monthStartAlarmPostsTheReminderAndSetsTheNextMonthsAlarms() {
        // The fields the application component injects are handed in.
        val receiver = RemindersAlarmReceiver().apply {
            // Marks the receiver as already injected, so the fields set below are the ones
            // onReceive uses.
            injected = true
            alarmHelper = AlarmHelper(context, SkippedHourAdjuster())
            notificationManager = notifier
            reminderPreferenceRepository = reminders
            notificationPreferenceRepository = NotificationSettings(preferences)
        }
        // The intent carries the value under AlarmHelper.ID_EXTRA, and the assertions below tie
        // this value to the month-start notification.
        receiver.onReceive(context, Intent().putExtra(AlarmHelper.ID_EXTRA, 1))

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1100)
        assertEquals(context.getString(R.string.notification_help_to_save_reminder_month_start_title),
            shadowOf(posted).contentTitle.toString())
        // The month-start reminder is next month's first day at 10:00; the month-end one five days before a month's end.
        val times = alarms.scheduledAlarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime } }
        val nextMonth = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        // A month-end alarm never falls on day 1: the latest possible day is 31 - 5 = 26 and the
        // earliest 28 - 5 = 23, so the single alarm on day 1 is the month-start one.
        val start = times.single { it.get(Calendar.DAY_OF_MONTH) == 1 }
        assertEquals(nextMonth.get(Calendar.MONTH), start.get(Calendar.MONTH))
        assertEquals(10, start.get(Calendar.HOUR_OF_DAY))
        // The identity check picks the one alarm that is not the start alarm, and single() fails
        // if there is not exactly one such alarm.
        val end = times.single { it !== start }
        // The day is measured against that alarm's own month, so a 30-day month gives 25 and
        // February in a 28-day year gives 23.
        assertEquals(end.getActualMaximum(Calendar.DAY_OF_MONTH) - 5, end.get(Calendar.DAY_OF_MONTH))
        // Scheduling also enables the boot receiver component, so the reminders can be set again
        // after a restart.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.packageManager
            .getComponentEnabledSetting(ComponentName(context, RemindersBootReceiver::class.java)))
    }

    @Test
    fun afterARestartRemindersAreSetAgainUnlessTheAppsNotificationsAreOff() {
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        bootReceiver().onReceive(context, boot)
        // Both stored reminders are scheduled again: one alarm each.
        assertEquals(2, alarms.scheduledAlarms.size)

        // The flag is written straight to the preferences that NotificationSettings reads, and
        // apply() updates the in-memory values before the next call.
        preferences.edit().putBoolean("ixraDexNotificationsEnabled", false).apply()
        bootReceiver().onReceive(context, boot)
        // With the app's notifications off, the boot receiver cancels both alarms and clears both
        // reminder choices.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(reminders.isStartOfMonthEnabled())
        assertFalse(reminders.isEndOfMonthEnabled())
    }

    /**
     * A new receiver is built for each call, but all of them share the same settings objects and
     * preferences.
     */
    private fun bootReceiver() = RemindersBootReceiver().apply {
        injected = true
        alarmHelper = AlarmHelper(context, SkippedHourAdjuster())
        notificationManager = notifier
        reminderPreferenceRepository = reminders
        notificationPreferenceRepository = NotificationSettings(preferences)
    }
}
