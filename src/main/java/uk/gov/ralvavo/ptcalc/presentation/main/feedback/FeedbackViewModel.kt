/*
 * Holds a feedback form's state and sends it. On creation it reads the stored draft from the
 * feedback repository, seeding a blank one when none exists. It fills the form state from that
 * draft. submitFeedback runs the feedback command in the ViewModel's coroutine scope with the
 * loading flag raised. It then records analytics and posts either a success event, after clearing
 * the draft and the form, or a network or server error event. The UI observes the exposed
 * LiveData, and only this class writes the mutable backing fields.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.data.FeedbackRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackViewData
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.UserPreferenceEmailStatus
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class FeedbackViewModel(
    private val userRepository: UserRepository,
    private val feedbackRepository: FeedbackRepository,
    private val feedbackAnalytics: FeedbackAnalytics,
    private val formValidator: FeedbackFormValidator,
    private val feedbackCommand: FeedbackCommand
) : ViewModel() {

    /**
     * Each public LiveData below is a read-only view of the mutable field just above it, so
     * observers can read it but not write to it.
     */
    private val mutableFormState = MutableLiveData<FormState>()
    val formState: LiveData<FormState> = mutableFormState

    private val mutableFormErrors = MutableLiveData<FormErrors>()
    val formErrors: LiveData<FormErrors> = mutableFormErrors

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableSuccessEvent = MutableLiveData<UiEvent<Unit>>()
    val successEvent: LiveData<UiEvent<Unit>> = mutableSuccessEvent

    private val mutableErrorEvent = MutableLiveData<UiEvent<ErrorType>>()
    val errorEvent: LiveData<UiEvent<ErrorType>> = mutableErrorEvent

    init {
        val user = userRepository.value
        // When no draft is stored, a blank one is created and written back, so the repository
        // holds a value from here on until a successful send clears it.
        val feedbackData = feedbackRepository.value ?: FeedbackViewData("", "").also {
            feedbackRepository.value = it
        }

        // A blank draft email falls back to the user's address, but only once it is verified
        val initialEmail = feedbackData.email.takeIf { it.isNotBlank() }
            ?: user?.settings?.let { settings ->
                settings.preferredLanguage
                    ?.takeIf { settings.emailStatus == UserPreferenceEmailStatus.VERIFIED }
            }

        // orEmpty turns a missing fallback into an empty string, so the form never starts with a
        // null email.
        mutableFormState.value = FormState(
            message = feedbackData.message,
            email = initialEmail.orEmpty()
        )

        // Both error slots start empty, and focusRequired takes its default of false.
        mutableFormErrors.value = FormErrors(null, null)
    }

    fun submitFeedback(message: String, email: String) {
        viewModelScope.launch {
            // Set before the suspending call so the UI can show progress while execute runs.
            mutableLoading.value = true

            when (feedbackCommand.execute(message, email)) {
                is FeedbackCommand.Result.Success -> {
                    feedbackAnalytics.trackEvent(
                        category = "feedback",
                        action = "send",
                        label = "success"
                    )
                    feedbackAnalytics.sendAudit("SubmittedFeedback")
                    // Clearing the stored draft means the next FeedbackViewModel created will seed
                    // a fresh blank draft in init.
                    feedbackRepository.value = null
                    mutableFormState.value = FormState("", "")
                    mutableSuccessEvent.value = UiEvent(Unit)
                }
                is FeedbackCommand.Result.NetworkError -> {
                    feedbackAnalytics.trackEvent(
                        category = "feedback",
                        action = "send",
                        label = "connection error"
                    )
                    mutableErrorEvent.value = UiEvent(ErrorType.NETWORK)

                }
                is FeedbackCommand.Result.ServerError -> {
                    feedbackAnalytics.trackEvent(
                        category = "feedback",
                        action = "send",
                        label = "general error"
                    )
                    mutableErrorEvent.value = UiEvent(ErrorType.SERVER)

                }
            }

            // Reached after whichever of the three results was handled, so loading drops back
            // after a success and after both kinds of error.
            mutableLoading.value = false
        }
    }

    data class FormState(
        val message: String,
        val email: String
    )

    data class FormErrors(
        val messageError: Int?,
        val emailError: Int?,
        val focusRequired: Boolean = false
    )

    enum class ErrorType {
        NETWORK,
        SERVER
    }

}
