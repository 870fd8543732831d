/*
 * Turns the reminder settings into at most two alarms, one for the start of the month and one near
 * its end. scheduleAlarms always cancels both alarms first, so it can be called after every change
 * without stacking them. It enables the boot receiver only after passing the guard, which means at
 * least one alarm was set; cancelAlarms disables the receiver.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders

import java.util.Calendar
import org.joda.time.LocalDateTime
import uk.gov.ralvavo.ptcalc.app.data.NotificationPreferenceRepository
import uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository
import uk.gov.ralvavo.ptcalc.presentation.common.notification.NotificationManager
import uk.gov.ralvavo.ptcalc.presentation.common.util.AlarmHelper

class RemindersAlarmScheduler(
    private val reminderPreferenceRepository: ReminderPreferenceRepository,
    private val notificationPreferenceRepository: NotificationPreferenceRepository,
    private val alarmHelper: AlarmHelper,
    private val notificationManager: NotificationManager
) {

    fun cancelAlarms() {
        alarmHelper.disableReceiver(RemindersBootReceiver::class.java)
        // 1: start-of-month alarm, 2: end-of-month alarm
        alarmHelper.cancelAlarms(1, 2)
    }

    fun scheduleAlarms() {
        cancelAlarms()
        // Nothing is scheduled, and the receiver stays disabled, when both reminders are off,
        // system notifications are off or the IxraDex notification setting is off.
        if ((!reminderPreferenceRepository.isEndOfMonthReminderEnabled() && !reminderPreferenceRepository.isStartOfMonthReminderEnabled())
            || !notificationManager.areNotificationsEnabled()
            || !notificationPreferenceRepository.isIxraDexNotificationsEnabled()) {
            return
        }

        if (reminderPreferenceRepository.isStartOfMonthReminderEnabled()) {
            // For example, at any time on 15 March this gives 1 April at 10:00.
            val now = Calendar.getInstance()
            // Create an alarm that is active at 10:00 on the first of next month.
            val firstOfNextMonth = org.joda.time.LocalDateTime(now.timeInMillis)
                .plusMonths(1)
                .withDayOfMonth(1).withMinuteOfHour(0).withHourOfDay(10)
                .toDate()
            val alarmCal = Calendar.getInstance()
            alarmCal.time = firstOfNextMonth
            alarmHelper.setAlarm(alarmCal, 1)
        }

        if (reminderPreferenceRepository.isEndOfMonthReminderEnabled()) {
            val now = Calendar.getInstance()
            val scheduledTime = org.joda.time.LocalDateTime(now.timeInMillis)
            val alarmCal = Calendar.getInstance()

            // Try to see if five days before the end of this month has passed.
            var dateToSchedule = scheduledTime.dayOfMonth().withMaximumValue()
                .minusDays(5)
                .withMinuteOfHour(0).withHourOfDay(10).withSecondOfMinute(0)
                .toDate()
            alarmCal.time = dateToSchedule
            // Example: on 20 March the last day is 31, and minus 5 gives 26 March at 10:00, which
            // is still ahead, so it stays. On 27 March that time has passed, so the next month
            // gives 30 minus 5, which is 25 April at 10:00.
            if (alarmCal.compareTo(now) <= 0) {
                // The day this month has passed. Schedule for the day in the next month.
                dateToSchedule = scheduledTime.plusMonths(1).dayOfMonth().withMaximumValue()
                    .minusDays(5)
                    .withMinuteOfHour(0).withHourOfDay(10).withSecondOfMinute(0)
                    .toDate()
            }
            alarmCal.time = dateToSchedule
            alarmHelper.setAlarm(alarmCal, 2)
        }

        alarmHelper.enableReceiver(RemindersBootReceiver::class.java)
    }
}
