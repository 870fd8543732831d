/*
 * Builds a PaperlessReminderViewModel for whatever reminder type was last assigned, fetching the
 * repository and analytics from the providers on each create call.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.obdanix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.UserRepository

class PaperlessReminderViewModelFactory(
        private val userRepository: Provider<UserRepository>,
        private val analytics: Provider<ObdaNixAnalytics>
) : ViewModelProvider.Factory {

    /**
     * Must be set before create runs, or the lateinit read throws. A reused factory builds each
     * later view model with the type set most recently.
     */
    lateinit var type: PaperlessReminder

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PaperlessReminderViewModel(
                type = type,
                userRepository = userRepository.get(),
                analytics = analytics.get()
        ) as T
    }
}
