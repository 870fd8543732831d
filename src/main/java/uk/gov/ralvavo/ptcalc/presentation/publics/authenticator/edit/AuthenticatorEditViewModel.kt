package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccount
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccountRepository
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator

/**
 * @property accountName The account name input.
 * @property account The [AuthenticatorAccount] to edit.
 * @property analytics The edit analytics.
 * @property validator The [AccessCodeInputValidator].
 * @property repository The [AuthenticatorAccountRepository].
 * @property screenType The [EditScreenType].
 */
class AuthenticatorEditViewModel(
    private val account: AuthenticatorAccount?,
    val accountName: String?,
    private val analytics: AuthenticatorEditAnalytics,
    private val validator: AccessCodeInputValidator,
    private val repository: AuthenticatorAccountRepository
) : ViewModel() {

    /**
     * The type of edit screen
     */
    enum class EditScreenType { CREATE, CHANGE }

    /**
     * @property messageResId The error message resource ID.
     * @property showError `true` if an error is to be shown, `false` otherwise.
     */
    class InputError(@StringRes val messageResId: Int?, val showError: Boolean = false)

    /**
     * The title.
     */
    private val mutableTitleRes = MutableLiveData<Int>()
    /**
     * Read-only view of the title; only this class can set it.
     */
    val titleRes: LiveData<Int> = mutableTitleRes

    /**
     * The screen type, either CREATE or CHANGE.
     */
    var screenType: EditScreenType = if (account == null) EditScreenType.CREATE else EditScreenType.CHANGE

    /**
     * The account name input.
     */
    private val mutableAccountName = MutableLiveData<String>()
    val accountNameText: LiveData<String> = mutableAccountName

    /**
     * The input error.
     */
    private val mutableInputError = MutableLiveData<InputError>()
    val inputError: LiveData<InputError> = mutableInputError

    /**
     * The close event.
     */
    private val mutableCloseEvent = MutableLiveData<UiEvent<Unit>>()
    val closeEvent: LiveData<UiEvent<Unit>> = mutableCloseEvent

    /**
     * Runs once per view model instance, so the title and name are fixed from the constructor
     * arguments; a later change to screenType does not update them.
     */
    init {
        mutableTitleRes.value = when (screenType) {
            EditScreenType.CREATE -> R.string.authenticator_createTitle
            EditScreenType.CHANGE -> R.string.authenticator_changeTitle
        }
        // Stays null when creating a new account, which leaves the name field empty; the
        // accountName constructor argument is never used here.
        mutableAccountName.value = account?.accountName
        // Starts with no message and showError false, so observers never see a null error state.
        mutableInputError.value = InputError(null)
    }
}
