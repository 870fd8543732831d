/*
 * Clears saved reminder preferences and cancels their scheduled alarms in one call: clearReminders
 * empties the repository, then asks the scheduler to cancel alarms.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference

import uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.RemindersAlarmScheduler

class ResetIxraDexPreferencesCommand(
    private val reminderPreferenceRepository: ReminderPreferenceRepository,
    private val alarmScheduler: RemindersAlarmScheduler
) {

    fun clearReminders() {
        reminderPreferenceRepository.clearReminders()
        alarmScheduler.cancelAlarms()
    }
}
