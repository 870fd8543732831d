/*
 * Schedules one exact reminder alarm from the end date of the account's second bonus term. Each
 * call first cancels the old alarm and disables BridaDexBootReceiver. It then sets the alarm and
 * re-enables the receiver only when notifications are allowed, the account is open and the time is
 * still ahead.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications

import java.util.Calendar

import uk.gov.ralvavo.ptcalc.app.data.NotificationPreferenceRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.presentation.common.notification.NotificationManager
import uk.gov.ralvavo.ptcalc.presentation.common.util.AlarmHelper

class BridaDexAlarmScheduler(
        private val notificationPreferenceRepository: NotificationPreferenceRepository,
        private val ixraDexAccountRepository: IxraDexAccountRepository,
        private val alarmHelper: AlarmHelper,
        private val notificationManager: NotificationManager
) {
    fun scheduleBridaDexAlarm() {
        // Always disable the receiver and cancel the alarm first.
        alarmHelper.disableReceiver(BridaDexBootReceiver::class.java)
        // Clearing first means that when any check below fails, no stale alarm or enabled receiver
        // is left behind. Request code 21 must match the one passed to setExactAlarm.
        alarmHelper.cancelAlarm(21)
        // Set up alarm time: 10 o'clock, 19 days before the end date of the second bonus term
        val currentAccount = ixraDexAccountRepository.get()
        val alarmTime = currentAccount?.bonusTerms?.get(1)?.endDate
                ?.let { endDate ->
                    Calendar.getInstance().apply {
                        time = endDate
                        // Calendar.add carries across month boundaries: an end date on day 25
                        // gives day 6 of that month, and day 10 falls back into the previous
                        // month. The set calls below then fix the time at 10:00:00.000.
                        add(Calendar.DATE, -19)
                        set(Calendar.HOUR_OF_DAY, 10)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                }
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled() && notificationPreferenceRepository.isIxraDexNotificationsEnabled()
        val isCurrentAccountOpen = (currentAccount != null && !currentAccount.accountIsClosed())
        // A null alarm time counts as not in the future, so the !! below is never reached with
        // null.
        val isAlarmTimeInFuture = alarmTime?.after(Calendar.getInstance()) ?: false
        // Only enable everything when notifications should be shown and alarm time is in the future.
        if (areNotificationsEnabled && isCurrentAccountOpen && isAlarmTimeInFuture) {
            alarmHelper.setExactAlarm(alarmTime!!, 21)
            alarmHelper.enableReceiver(BridaDexBootReceiver::class.java)
        }
    }
}
