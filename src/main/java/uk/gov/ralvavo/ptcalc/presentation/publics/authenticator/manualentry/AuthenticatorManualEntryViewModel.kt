package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccountRepository
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator

class AuthenticatorManualEntryViewModel(
    private val analytics: AuthenticatorManualEntryAnalytics,
    private val validator: AccessCodeInputValidator,
    private val authenticatorAccountRepository: AuthenticatorAccountRepository,
) : ViewModel() {

    val titleResId = R.string.hmrc_authenticator_manual_entry_enter_code

    private val mutableEvents = MutableLiveData<UiEvent<Unit>>()
    val events: LiveData<UiEvent<Unit>> = mutableEvents

    private val mutableInputState = MutableLiveData<InputState>()
    val inputState: LiveData<InputState> = mutableInputState

    private val mutableInputErrors = MutableLiveData<InputErrors>()
    val inputErrors: LiveData<InputErrors> = mutableInputErrors

    /**
     * Both streams are seeded here so observers always receive an empty form and no errors on
     * first bind, never a null value.
     */
    init {
        mutableInputState.value = InputState(key = "", name = "")
        mutableInputErrors.value = InputErrors()
    }

    data class InputState(
        val key: String,
        val name: String,
    )

    /**
     * A null error means that field currently has no error. All fields default, so InputErrors()
     * describes a clean form.
     */
    data class InputErrors(
        val keyError: Int? = null,
        val nameError: Int? = null,
        val focusRequired: Boolean = false,
    )
}
