/*
 * Backs the manual entry screen for adding an authenticator account: the view feeds keystrokes
 * into onInputChanged, which keeps the key and name in inputState, and onSubmitButtonClicked
 * checks that state. A valid submission saves the account to the store, logs success through the
 * analytics helper and emits on events. An invalid one publishes the messages on inputErrors
 * instead. All three LiveData values are set in init, so observers get a value at once.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.accesscode.AccessCodeAccountFactory
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator

class AuthenticatorManualEntryViewModel(
    val analytics: AuthenticatorManualEntryAnalytics,
    private val validator: AccessCodeInputValidator,
    private val authenticatorAccountRepository: AccessCodeStore,
) : ViewModel() {

    val titleResId = R.string.hmrc_authenticator_manual_entry_enter_code

    private val mutableEvents = MutableLiveData<UiEvent<Unit>>()
    val events: LiveData<UiEvent<Unit>> = mutableEvents

    private val mutableInputState = MutableLiveData<InputState>()
    val inputState: LiveData<InputState> = mutableInputState

    private val mutableInputErrors = MutableLiveData<InputErrors>()
    val inputErrors: LiveData<InputErrors> = mutableInputErrors

    /**
     * Starting with empty fields and an error-free InputErrors means the view never sees a null
     * state or leftover messages before the first keystroke.
     */
    init {
        mutableInputState.value = InputState(key = "", name = "")
        mutableInputErrors.value = InputErrors()
    }

    /** The text typed into the key (field 0) or name (field 1) field. */
    fun onInputChanged(field: Int, text: String) {
        // Falls back to empty fields if the value is ever null, so copy always has a state to work
        // from.
        val state = mutableInputState.value ?: InputState("", "")
        // Any field number other than 0 updates the name, so field 5 would also set it.
        mutableInputState.value = if (field == 0) state.copy(key = text) else state.copy(name = text)
    }

    /**
     * Checks both fields (an empty key, one under 16 characters, then the key and name rules); with no error the
     * account is stored under a new id, the success tracked and the screen told; else the errors are shown, with focus.
     */
    fun onSubmitButtonClicked() {
        val state = mutableInputState.value ?: InputState("", "")
        // Order matters: "" gives the missing-key message, "ABC123" (6 characters) gives the
        // minimum-length message, and the validator only sees keys of 16 or more characters.
        val keyError = when {
            state.key.isEmpty() -> R.string.access_code_input_validator_invalid_key_missing
            state.key.length < 16 -> R.string.access_code_input_validator_invalid_key_length_min
            else -> validator.validateAccessCode(state.key)
        }
        // The name is checked even when the key already failed, so both errors can be shown
        // together.
        val nameError = validator.validateAccessName(state.name)
        if (keyError == null && nameError == null) {
            authenticatorAccountRepository.saveAccount(AccessCodeAccountFactory.createAccount(state.key, state.name))
            analytics.trackEvent("manual entry", "success")
            // The payload is Unit; observers react to the new event itself, not to any value.
            mutableEvents.value = UiEvent(Unit)
        } else {
            // focusRequired is true on every failed submit, so the view can move focus to a field
            // in error.
            mutableInputErrors.value = InputErrors(keyError, nameError, true)
        }
    }

    data class InputState(
        val key: String,
        val name: String,
    )

    /**
     * The defaults mean no errors and no focus request, which is the state set in init.
     */
    data class InputErrors(
        val keyError: Int? = null,
        val nameError: Int? = null,
        val focusRequired: Boolean = false,
    )
}
