/*
 * Runs a support form screen: init fills the form from the saved draft, and submitForm checks the
 * three fields before sending them through SupportFormCommand on viewModelScope. Results reach the
 * screen through LiveData. formErrors holds the field errors, submitting is true while a request
 * is running, and single-use UiEvent wrappers carry the success message or a NETWORK or SERVER
 * error. On success the saved draft and the visible state are both emptied, so the next init
 * starts again from the account details.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.data.SupportFormRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormCommand
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class SupportFormViewModel(
    private val supportFormAnalytics: SupportFormAnalytics,
    private val supportFormRepository: SupportFormRepository,
    private val userRepository: UserRepository,
    private val formValidator: SupportFormValidator,
    private val supportFormCommand: SupportFormCommand
) : ViewModel() {

    private val mutableFormState = MutableLiveData<FormState>()
    val formState: LiveData<FormState> = mutableFormState

    private val mutableFormErrors = MutableLiveData<FormErrors>()
    val formErrors: LiveData<FormErrors> = mutableFormErrors

    private val mutableSubmitting = MutableLiveData<Boolean>()
    val submitting: LiveData<Boolean> = mutableSubmitting

    private val mutableMessageEvent = MutableLiveData<UiEvent<String>>()
    val messageEvent: LiveData<UiEvent<String>> = mutableMessageEvent

    private val mutableErrorEvent = MutableLiveData<UiEvent<ErrorType>>()
    val errorEvent: LiveData<UiEvent<ErrorType>> = mutableErrorEvent

    /**
     * Each field reads the repository again; if there is no user or no account, a blank saved
     * field becomes an empty string.
     */
    init {
        // Blank saved fields fall back to the user's Help to Save account details
        val nameInRepository = supportFormRepository.getSupportFormViewData().name
        val name = if (nameInRepository.isBlank()) {
            userRepository.user?.ixraDexAccount?.accountHolderName ?: ""
        } else {
            nameInRepository
        }

        val emailInRepository = supportFormRepository.getSupportFormViewData().email
        val email = if (emailInRepository.isBlank()) {
            userRepository.user?.ixraDexAccount?.accountHolderEmail ?: ""
        } else {
            emailInRepository
        }

        // The message has no fallback, so it stays exactly as saved, even when blank.
        val message = supportFormRepository.getSupportFormViewData().message

        mutableFormState.value = FormState(name, email, message)

        // The form starts with no field errors and focusRequired false, so nothing is flagged
        // before the first submit.
        mutableFormErrors.value = FormErrors()

    }

    fun submitForm(name: String, email: String, message: String) {
        val errors = FormErrors(formValidator.validateName(name), formValidator.validateEmail(email, false), formValidator.validateMessage(message))
        // Data class equality compares all four fields, and focusRequired is still false here. So,
        // for example, a null name and message error with an email error set becomes focusRequired
        // true.
        mutableFormErrors.value = errors.copy(focusRequired = errors != FormErrors())
        // Invalid input stops here, before submitting changes or any request is sent.
        if (errors != FormErrors()) return
        viewModelScope.launch {
            mutableSubmitting.value = true
            val result = supportFormCommand.submit(name, email, message)
            when (result) {
                is SupportFormCommand.Result.ServerError -> {
                    supportFormAnalytics.sendScreenEvent("hts", "support", "general error")
                    mutableErrorEvent.value = UiEvent(ErrorType.SERVER)
                }

                is SupportFormCommand.Result.NetworkError -> {
                    supportFormAnalytics.sendScreenEvent("hts", "support", "connection error")
                    mutableErrorEvent.value = UiEvent(ErrorType.NETWORK)
                }

                is SupportFormCommand.Result.Success -> {
                    // Each set reads the repository again, so every copy keeps the fields already
                    // emptied by the call before it.
                    supportFormRepository.setSupportFormViewData(supportFormRepository.getSupportFormViewData().copy(message = ""))
                    supportFormRepository.setSupportFormViewData(supportFormRepository.getSupportFormViewData().copy(name = ""))
                    supportFormRepository.setSupportFormViewData(supportFormRepository.getSupportFormViewData().copy(email = ""))
                    mutableFormState.value = FormState("", "", "")
                    supportFormAnalytics.sendScreenEvent("hts", "support", "success")
                    // The event carries the text that was just submitted, not a fixed confirmation
                    // string.
                    mutableMessageEvent.value = UiEvent(message)
                }
            }
            // This runs after any of the three result branches, ending the submitting state
            // whether the request succeeded or failed.
            mutableSubmitting.value = false
        }
    }

    enum class ErrorType {
        NETWORK, SERVER
    }

    data class FormState(
        val name: String,
        val email: String,
        val message: String
    )

    /**
     * The error fields are Int ids, and null means the field passed its check.
     */
    data class FormErrors(
        val nameError: Int? = null,
        val emailError: Int? = null,
        val messageError: Int? = null,
        val focusRequired: Boolean = false
    )
}
