package uk.gov.ralvavo.ptcalc.presentation.main.payments.confirmpayment

import androidx.lifecycle.viewModelScope
import app.api.config.ResponseRanges
import app.dialogs.IxraDexAccount
import app.dialogs.PaymentError
import app.events2.OneShot
import app.result2.Success
import app.util.DateUtils
import kotlinx.coroutines.launch
import payments.state.ErrorState
import payments.state.ShutteredState
import payments.state.SuccessState
import result.Offline
import result.ServerError
import result.Shuttered
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetSessionSuccess

/**
 * The confirm payment view model's two requests (written: the coroutine classes its constructor and confirm button
 * start are not in the first commit).
 */

/** The payment session fetched: the payment's amount, bank, reference and date to be paid, or why not. */
fun ConfirmPaymentViewModel.fetchPaymentSession() {
    viewModelScope.launch {
        val result = getSessionService.execute(false)
        mutableLoading.value = false
        when (result) {
            is GetSessionSuccess -> {
                val payment = result.payment
                mutablePaymentResult.value = SuccessState(payment.amount, payment.bank?.name.orEmpty(), payment.displayReference,
                    payment.maybeFutureDate?.let { DateUtils.formatDate(it) })
            }
            is Shuttered -> {
                analytics.showShutter(taxTypeProvider.getSessionTaxType())
                mutablePaymentResult.value = ShutteredState(result.state)
            }
            // an expired session (410) leaves the screen
            is ServerError -> if (result.code == 410) {
                mutableNavigation.value = OneShot(Unit)
            } else {
                mutablePaymentResult.value = ErrorState(PaymentError(ResponseRanges.serverErrorRange.contains(result.code)))
            }
            // offline, or no session kept
            else -> mutablePaymentResult.value = ErrorState(PaymentError(false))
        }
    }
}

/** The payment created: the bank's page for it opened, or why not. */
fun ConfirmPaymentViewModel.createPayment() {
    viewModelScope.launch {
        when (val result = createPaymentService.execute()) {
            is Success -> {
                mutableLoading.value = false
                mutableDialog.value = OneShot(result.url)
            }
            is ServerError -> handlePaymentSessionResult(result)
            is Shuttered -> {
                mutableLoading.value = false
                analytics.showShutter(taxTypeProvider.getSessionTaxType())
                mutablePaymentResult.value = ShutteredState(result.state)
            }
            is Offline -> {
                mutableLoading.value = false
                mutableEvents.value = OneShot(IxraDexAccount.instance)
            }
            // no session kept
            else -> handlePaymentSessionResult(null)
        }
    }
}
