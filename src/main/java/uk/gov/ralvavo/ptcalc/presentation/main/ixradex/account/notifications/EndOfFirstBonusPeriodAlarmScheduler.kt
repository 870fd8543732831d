/*
 * Schedules one exact reminder alarm from the end date of the account's first bonus term. Every
 * call starts by cancelling alarm 20 and disabling EndOfFirstBonusPeriodBootReceiver. It restores
 * both only if system and in-app notification settings allow it, the account exists and is not
 * closed, and the alarm time lies ahead.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications

import java.util.Calendar

import uk.gov.ralvavo.ptcalc.app.data.NotificationPreferenceRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.presentation.common.notification.NotificationManager
import uk.gov.ralvavo.ptcalc.presentation.common.util.AlarmHelper

class EndOfFirstBonusPeriodAlarmScheduler(
        private val notificationPreferenceRepository: NotificationPreferenceRepository,
        private val ixraDexAccountRepository: IxraDexAccountRepository,
        private val alarmHelper: AlarmHelper,
        private val notificationManager: NotificationManager
) {
    fun scheduleEndOfFirstBonusPeriodAlarm() {
        // Always disable the receiver and cancel the alarm first.
        alarmHelper.disableReceiver(EndOfFirstBonusPeriodBootReceiver::class.java)
        // Cancelling up front keeps the state consistent when any check below fails. Code 20 is
        // shared with setExactAlarm and differs from the 21 that BridaDexAlarmScheduler uses for
        // the second term.
        alarmHelper.cancelAlarm(20)
        // Set up alarm time: 10 o'clock, 19 days before the end date of the first bonus term
        val currentAccount = ixraDexAccountRepository.get()
        val alarmTime = currentAccount?.bonusTerms?.get(0)?.endDate
                ?.let { endDate ->
                    Calendar.getInstance().apply {
                        time = endDate
                        // An end date on day 20 gives day 1 of the same month, and earlier days
                        // borrow from the previous month. The set calls below then fix the time at
                        // 10:00:00.000.
                        add(Calendar.DATE, -19)
                        set(Calendar.HOUR_OF_DAY, 10)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                }
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled() && notificationPreferenceRepository.isIxraDexNotificationsEnabled()
        val isCurrentAccountOpen = (currentAccount != null && !currentAccount.accountIsClosed())
        // A missing account, term list or end date leaves alarmTime null, which is treated as not
        // in the future. As a result, the !! when setting the alarm is never reached with null.
        val isAlarmTimeInFuture = alarmTime?.after(Calendar.getInstance()) ?: false
        // Only enable everything when notifications should be shown and alarm time is in the future.
        if (areNotificationsEnabled && isCurrentAccountOpen && isAlarmTimeInFuture) {
            alarmHelper.setExactAlarm(alarmTime!!, 20)
            alarmHelper.enableReceiver(EndOfFirstBonusPeriodBootReceiver::class.java)
        }
    }
}
