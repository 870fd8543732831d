/*
 * Drives a payment confirmation screen. fetchPaymentSession loads the current payment session and
 * turns each outcome into a payment summary event, an error dialog, an exception event or
 * navigation to an error. onConfirmPaymentClicked creates the payment and routes its outcome to
 * the payment, error or dialog holders. Both are suspend functions that share the loading and
 * event holders, and most branches give loading false. Failures are reported through
 * ErrorPresenter before their event is sent.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.confirmpayment

import androidx.lifecycle.e0_2
import df.PaymentLimitsHolder
import dh.ConnectionFailure
import dh.ExceptionFailure
import dh.GenericFailure
import dh.HttpFailure
import mj.ShowErrorEvent
import pl.ErrorConstants
import pl.ErrorDialogState
import pl.ErrorMessage
import pl.ErrorPresenter
import pl.PaymentErrorConstants
import tl.ShowDialogEvent
import tl.ShowExceptionEvent
import tl.ShowPaymentEvent
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createpayment.CreatePaymentService
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetSessionService
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetSessionSuccess
import yg.CreatePaymentException
import yg.CreatePaymentFailure
import yg.CreatePaymentHttpError
import yg.CreatePaymentNoData
import yg.CreatePaymentSuccess

internal class ConfirmPaymentViewModel {
    private val getSessionService = GetSessionService()
    private val createPaymentService = CreatePaymentService()
    private val loading = e0_2()
    private val events = e0_2()
    private val navigationEvents = e0_2()
    private val paymentEvents = e0_2()
    private val errorEvents = e0_2()
    private val errorPresenter = ErrorPresenter

    suspend fun fetchPaymentSession() {
        val result = getSessionService.getSession()
        when (result) {
            is GetSessionSuccess -> {
                // Amount and bank are asserted non-null, so a success result missing either throws
                // NullPointerException out of this function instead of reaching a failure branch.
                val amount = result.payment.amount!!
                val bank = result.payment.bank!!
                val paymentReference = result.payment.paymentReference
                val bankName = bank.name
                events.h(ShowPaymentEvent(amount, bankName, paymentReference))
                loading.h(false)
            }
            is ConnectionFailure,
            is GenericFailure -> {
                // Connection and generic failures share one dialog with no retry button and no
                // ErrorPresenter report.
                val dialogState = ErrorDialogState(showRetryButton = false)
                events.h(ShowDialogEvent(dialogState))
                loading.h(false)
            }
            is HttpFailure -> {
                // Loading is cleared before the status code is checked, so both inner branches end
                // with it false.
                loading.h(false)
                val statusCode = result.statusCode
                when (statusCode) {
                    // A 410 status reports the SESSION_EXPIRED title, message and detail, then
                    // navigates to an error instead of showing a dialog.
                    GONE_STATUS_CODE -> {
                        val goneError: ErrorMessage = ErrorConstants.SESSION_EXPIRED
                        errorPresenter.reportError(statusCode, goneError.titleRes, goneError.messageRes, goneError.detailRes)
                        navigationEvents.h(ShowErrorEvent(Unit))
                    }
                    else -> {
                        // The range check is inclusive at both ends. With limits of 500 and 599, a
                        // 503 shows retry and a 404 does not.
                        val showRetry = statusCode in PaymentLimitsHolder.limits.minStatus..PaymentLimitsHolder.limits.maxStatus
                        val dialogState = ErrorDialogState(showRetryButton = showRetry)
                        errorPresenter.reportError(statusCode, R.string.error_api_response_title, R.string.error_api_response_message, null)
                        events.h(ShowDialogEvent(dialogState))
                    }
                }
            }
            is ExceptionFailure -> {
                val exceptionInfo = result.info
                loading.h(false)
                errorPresenter.reportException()
                events.h(ShowExceptionEvent(exceptionInfo))
            }
        }
    }

    suspend fun onConfirmPaymentClicked() {
        val result = createPaymentService.createPayment()
        when (result) {
            is CreatePaymentSuccess -> {
                // On success, the result's welshReturnUrl goes to paymentEvents rather than to
                // events.
                paymentEvents.h(ShowErrorEvent(result.welshReturnUrl))
                loading.h(false)
            }
            is CreatePaymentFailure -> {
                loading.h(false)
                // A creation failure sends PAYMENT_FAILED on errorEvents, kept apart from the
                // dialog events.
                errorEvents.h(ShowErrorEvent(PaymentErrorConstants.PAYMENT_FAILED))
            }
            is CreatePaymentHttpError -> handlePaymentError(result) // Pass in HttpError as parameter
            is CreatePaymentNoData -> handlePaymentError(null) // No data error occurred
            is CreatePaymentException -> {
                // Exceptions are handled the same way as in fetchPaymentSession.
                val exceptionInfo = result.info
                loading.h(false)
                errorPresenter.reportException()
                events.h(ShowExceptionEvent(exceptionInfo))
            }
        }
    }

    private fun handlePaymentError(httpError: CreatePaymentHttpError? = null) {

    }

    private companion object {
        /**
         * HTTP 410 Gone, matched against the session status code in fetchPaymentSession.
         */
        const val GONE_STATUS_CODE = 410
    }
}
