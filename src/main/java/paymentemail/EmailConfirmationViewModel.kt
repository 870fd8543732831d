package paymentemail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.clipboard.EmailValidator
import app.dialogs.DeleteEmailNoInternetDialog
import app.dialogs.DeleteEmailServerErrorDialog
import app.dialogs.IxraDexAccount
import app.dialogs.ServiceErrorDialog
import app.dialogs.SuccessDisplay
import app.errorstate.NoConnection
import app.errorstate.Offline
import app.errorstate.Shuttered
import app.events2.OneShot
import app.payment.PayByDebitOrCardPayment
import app.payment.SessionStore
import app.state3.ErrorState
import app.state3.NoneState
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.deleteemail.DeleteEmailCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postemail.SetEmailCommand
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState

/**
 * The email confirmation step of a payment by bank (written from its screen, EmailConfirmationFragment): the address
 * the receipt goes to is set on the payment session (or the one kept is cleared), then the screen goes on to confirm
 * the payment. The dialogs it shows carry the ids the screen answers: 1 and 3 (no internet) and 4 (the address not
 * cleared) retry, 4's other button goes on without an address.
 */
class EmailConfirmationViewModel(
    val analytics: PayByDebitOrCardPayment,
    private val setEmailCommand: SetEmailCommand,
    private val deleteEmailCommand: DeleteEmailCommand,
    private val sessionStore: SessionStore,
) : ViewModel() {

    /** The service's shutter, shown over the screen. */
    val shutter = MutableLiveData<ShutteredState>()

    /** A dialog to show once (a [SuccessDisplay]). */
    val showMEGMessage = MutableLiveData<OneShot>()

    val isLoading = MutableLiveData(false)

    val emailError = MutableLiveData<EmailValidationError>()

    /** What the field starts with: the address last typed, else the one kept for this payment. */
    val prefillEmail = MutableLiveData<String?>()

    /** Go on to confirm the payment (once). */
    val navigateToPaymentConfirmVisitor = MutableLiveData<OneShot>()

    private var enteredEmail: String? = null

    /** The address typed so far, kept while the screen is away. */
    fun updateEmail(email: String) {
        enteredEmail = email
    }

    fun resume() {
        prefillEmail.value = enteredEmail ?: getEmailFromPreferences()
    }

    /** The address kept for this payment session, if any. */
    fun getEmailFromPreferences(): String? = sessionStore.preferences.getString("paymentEmail", null)

    /** The validation error's text for [email], or null when it is an address. */
    fun validateEmail(email: String): Int? =
        if (EmailValidator.isValidEmail(email)) null else R.string.sa_emailconfirmation_emailaddress_textbox_validation_error

    fun setEmailError(error: EmailValidationError) {
        emailError.value = error
    }

    fun clearEmailError() {
        if (emailError.value?.errorMessageResource != null) emailError.value = EmailValidationError(null, false)
    }

    /** Goes on to confirm the payment with [email] (empty: no receipt by email). */
    fun proceedWithEmail(email: String) {
        enteredEmail = email
        navigateToPaymentConfirmVisitor.value = OneShot(email)
    }

    /** The field left empty while an address is kept: the kept address is cleared from the session first. */
    suspend fun onContinueClicked() {
        isLoading.value = true
        val result = deleteEmailCommand.execute()
        isLoading.value = false
        when (result) {
            // the command's success
            is ErrorState -> proceedWithEmail("")
            is NoneState -> showMessage(DeleteEmailNoInternetDialog.instance)
            else -> showMessage(if (sessionStore.getSessionDataId() == null) ServiceErrorDialog.instance else DeleteEmailServerErrorDialog.instance)
        }
    }

    /** [email] set on the payment session, then on to confirm the payment. */
    suspend fun onContinueClicked(email: String) {
        isLoading.value = true
        val result = setEmailCommand.execute(email)
        isLoading.value = false
        when (result) {
            // the command's success
            is NoConnection -> proceedWithEmail(email)
            is Offline -> showMessage(IxraDexAccount.instance)
            is Shuttered -> {
                analytics.showShutter(sessionStore.getSessionTaxType())
                shutter.value = result.state
            }
            else -> showMessage(ServiceErrorDialog.instance)
        }
    }

    private fun showMessage(message: SuccessDisplay) {
        showMEGMessage.value = OneShot(message)
    }
}
