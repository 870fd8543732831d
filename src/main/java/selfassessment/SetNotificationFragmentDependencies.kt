package selfassessment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.notification.NotificationHelper
import app.storage.SelfAssessmentReminderSettings
import javax.inject.Provider

/**
 * The set-reminder screen's view model factory: the deadline the screen is for ([navigateFromJanuary], set from its
 * arguments before the view model is first built), the deadline analytics, the reminder settings, the notifications
 * and the reminders' scheduler.
 */
class SetNotificationFragmentDependencies(
    private val analytics: Provider<DeadlineHelper>,
    private val settings: Provider<SelfAssessmentReminderSettings>,
    private val notifications: Provider<NotificationHelper>,
    private val scheduler: Provider<ReminderScheduler>,
) : ViewModelProvider.Factory {

    var navigateFromJanuary: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SetNotificationViewModel(navigateFromJanuary, analytics.get(), settings.get(), notifications.get(), scheduler.get()) as T
}
