/*
 * Publishes the account number as a payment reference, with a space-grouped copy for the content
 * description. The repository is read once during construction, so later changes to its value do
 * not update paymentReference. When the ViewModel is cleared it detaches the shared event
 * manager's data-shared listener.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentmethods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.SharedDataEventManager
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.insertSpaces
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.HelpAnalytics

class FenteLinPaymentMethodsViewModel(
    ixraDexAccountRepository: IxraDexAccountRepository,
    private val helpAnalytics: HelpAnalytics,
    private val sharedDataEventManager: SharedDataEventManager,
) :
    ViewModel() {

    private val _paymentReference: MutableLiveData<PaymentReference> = MutableLiveData()
    val paymentReference: LiveData<PaymentReference> = _paymentReference

    private val _showUrlEvent: MutableLiveData<UiEvent<ShowUrlEvent>> = MutableLiveData()
    val showUrlEvent: LiveData<UiEvent<ShowUrlEvent>> = _showUrlEvent

    init {
        // With no account value, both fields fall back to empty strings instead of null.
        val accountNumber = ixraDexAccountRepository.value?.accountNumber
        val accountNumberGrouped: String? = accountNumber?.insertSpaces()
        // setValue must run on the main thread, so this ViewModel has to be constructed there.
        _paymentReference.setValue(
            PaymentReference(
                reference = accountNumber ?: "",
                contentDescription = accountNumberGrouped ?: ""
            )
        )
    }

    override fun onCleared() {
        with(sharedDataEventManager) {
            // Dropping the listener stops the manager from calling back after this ViewModel is
            // gone.
            onDataSharedListener = null
        }
    }

    data class PaymentReference(val reference: String, val contentDescription: String)

    sealed class ShowUrlEvent
}
