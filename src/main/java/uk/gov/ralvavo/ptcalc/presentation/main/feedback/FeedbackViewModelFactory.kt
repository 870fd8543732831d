/*
 * Builds FeedbackViewModel instances for ViewModelProvider, taking each dependency from its
 * injected Provider at the moment create is called.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.FeedbackRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackCommand

class FeedbackViewModelFactory(
    private val userRepository: Provider<UserRepository>,
    private val feedbackRepository: Provider<FeedbackRepository>,
    private val feedbackAnalytics: Provider<FeedbackAnalytics>,
    private val formValidator: Provider<FeedbackFormValidator>,
    private val feedbackCommand: Provider<FeedbackCommand>
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, and every call builds a FeedbackViewModel and casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // All five providers are resolved on each create call, before construction, rather than
        // once when the factory itself is built.
        val userRepository = userRepository.get()
        val feedbackRepository = feedbackRepository.get()
        val feedbackAnalytics = feedbackAnalytics.get()
        val formValidator = formValidator.get()
        val feedbackCommand = feedbackCommand.get()

        // The cast is unchecked because T is erased at runtime, and it holds when the requested
        // class is FeedbackViewModel.
        @Suppress("UNCHECKED_CAST")
        return FeedbackViewModel(
            userRepository = userRepository,
            feedbackRepository = feedbackRepository,
            feedbackAnalytics = feedbackAnalytics,
            formValidator = formValidator,
            feedbackCommand = feedbackCommand
        ) as T
    }
}
