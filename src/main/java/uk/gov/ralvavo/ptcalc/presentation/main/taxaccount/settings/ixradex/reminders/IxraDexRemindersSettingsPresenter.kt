/*
 * Drives the savings reminders screen. It reads the start- and end-of-month settings into a view
 * model, writes each toggle back to the reminder preferences, reschedules the alarms and records
 * an analytics action and an audit event. The onboarding and showGetStartedButton flags must be
 * set before attach, because attach reads them. Attach must also run before any setter, because
 * the setters write to the view model it creates. When reminders are on but notifications are off,
 * a permissions dialog is shown on the fragment.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders

import androidx.core.content.edit
import uk.gov.ralvavo.ptcalc.BR
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.threadqueue.UiThreadQueue
import uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModelPresenter
import uk.gov.ralvavo.ptcalc.presentation.common.notification.NotificationManager

class IxraDexRemindersSettingsPresenter(
    uiThreadQueue: UiThreadQueue,
    private val reminderPreferenceRepository: ReminderPreferenceRepository,
    private val alarmScheduler: RemindersAlarmScheduler,
    private val analytics: IxraDexRemindersSettingsAnalytics,
    private val notificationManager: NotificationManager,
    private val viewModelFactory: IxraDexRemindersViewModelFactory
) : BaseViewModelPresenter<IxraDexRemindersView, IxraDexRemindersViewModel>(uiThreadQueue) {

    var showGetStartedButton: Boolean = false
    var onboarding: Boolean = false

    override fun attach(view: IxraDexRemindersView, model: IxraDexRemindersViewModel?) {
        super.attach(view, null)

        viewModel = IxraDexRemindersViewModel().apply {
            endOfMonthEnabled = reminderPreferenceRepository.isEndOfMonthReminderEnabled()
            // Each notifyPropertyChanged pushes the new value to views bound to that field.
            notifyPropertyChanged(BR.endOfMonthEnabled)
            startOfMonthEnabled = reminderPreferenceRepository.isStartOfMonthReminderEnabled()
            notifyPropertyChanged(BR.startOfMonthEnabled)

            isOnboarding = onboarding
            // Chooses the get-started label when showGetStartedButton is set, and the done label
            // otherwise.
            buttonText = if(showGetStartedButton) {
                viewModelFactory.context.getString(R.string.help_to_save_onboarding_get_started_button)
            } else{
                viewModelFactory.context.getString(R.string.help_to_save_reminders_done_button)
            }
        }

        uiThreadQueue.post { render(view) }

        // The dialog is shown only when at least one reminder is on and notifications are
        // disabled, so with both reminders off nothing is shown.
        if ((reminderPreferenceRepository.isEndOfMonthReminderEnabled() || reminderPreferenceRepository.isStartOfMonthReminderEnabled()) &&
            !notificationManager.areNotificationsEnabled()
        ){
            (getView() as IxraDexRemindersSettingsFragment).setPermissionsDialogVisible(true)
            analytics.analyticsClient.trackAction("hts", "show permissions dialog", "savings reminder")
        }

    }

    /**
     * Turns both reminders off; each setter reschedules, and after the second call no alarm is
     * left set.
     */
    fun switchOffReminders(){
        (getView() as IxraDexRemindersSettingsFragment).setPermissionsDialogVisible(false)
        analytics.analyticsClient.trackAction("hts", "switch off from permissions dialog", "savings reminder")
        setStartOfMonthReminders(false)
        setEndOfMonthReminders((false))
    }

    /**
     * With onboarding set and value true, this records the label start of month (onboarding) and
     * the audit type RemindersOnMonthStartOnboarding.
     */
    fun setStartOfMonthReminders(value: Boolean) {
        val actionSummary = if (value) "enable savings reminders" else "disable savings reminders"
        var reminderTypeSummary = if (value) "RemindersOnMonthStart" else "RemindersOffMonthStart"
        var reminderLabel = "start of month"

        if (onboarding) {
            reminderTypeSummary += "Onboarding"
            reminderLabel += " (onboarding)"
        }

        analytics.analyticsClient.trackAction("hts", actionSummary, reminderLabel)
        analytics.auditClient.trackAudit("IxraDex", reminderTypeSummary)

        // The preference is written before scheduleAlarms, which reads the reminder settings to
        // decide what to set.
        reminderPreferenceRepository.preferences.edit { putBoolean("ixraDexStartOfMonthReminders", value) }
        viewModel.startOfMonthEnabled = value
        viewModel.notifyPropertyChanged(BR.startOfMonthEnabled)

        alarmScheduler.scheduleAlarms()
    }

    /**
     * Works like setStartOfMonthReminders for the end-of-month setting, but it writes and
     * reschedules before tracking.
     */
    fun setEndOfMonthReminders(value: Boolean) {
        reminderPreferenceRepository.preferences.edit { putBoolean("ixraDexEndOfMonthReminders", value) }
        viewModel.endOfMonthEnabled = value
        viewModel.notifyPropertyChanged(BR.endOfMonthEnabled)

        alarmScheduler.scheduleAlarms()

        val actionSummary = if (value) "enable savings reminders" else "disable savings reminders"
        var reminderTypeSummary = if (value) "RemindersOnMonthEnd" else "RemindersOffMonthEnd"
        var reminderLabel = "end of month"

        if (onboarding) {
            reminderTypeSummary += "Onboarding"
            reminderLabel += " (onboarding)"
        }

        analytics.analyticsClient.trackAction("hts", actionSummary, reminderLabel)
        analytics.auditClient.trackAudit("IxraDex", reminderTypeSummary)
    }

    /**
     * Does nothing when notifications are already enabled.
     */
    fun showPermissionsDialog(){
        if (!notificationManager.areNotificationsEnabled()){
            (getView() as IxraDexRemindersSettingsFragment).showPermissionsDialog(true)
            analytics.analyticsClient.trackAction("hts", "show permissions dialog", "savings reminder")
        }
    }

}
