/*
 * Looks up the stored payment session id, asks the HMRC API for that payment's status, and maps
 * the returned status onto the app's PaymentStatus as a Success. A missing session id gives
 * Failure without any request. An unsuccessful response or an IOException gives Loading, not
 * Failure.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paymentstatus

import app.payment.SessionStore
import payment.status.Failure
import payment.status.Loading
import payment.status.PaymentState
import payment.status.Success
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.PaymentStatus
import java.io.IOException

class PaymentStatusCommand(
    private val hmrcApiService: HmrcApiService,
    private val paymentsSessionRepository: SessionStore
) {

    suspend fun execute(): PaymentState {
        // With no stored session id there is nothing to query, so this fails at once.
        val sessionDataId = paymentsSessionRepository.getSessionDataId() ?: return Failure.INSTANCE
        try {
            val response = hmrcApiService.getPaymentStatus(sessionDataId)
            if (response.isSuccessful) {
                val status = response.body()!!.status
                // This when is exhaustive over the enum, so adding a Status constant will not
                // compile until it gets a branch here.
                val paymentStatus = when (status) {
                    // Three server states still in progress all collapse into INITIATED.
                    PaymentStatusDto.Status.INITIAL,
                    PaymentStatusDto.Status.AWAITING_AUTHORIZATION,
                    PaymentStatusDto.Status.AUTHORISED -> PaymentStatus.INITIATED
                    PaymentStatusDto.Status.CANCELLED -> PaymentStatus.CANCELLED
                    PaymentStatusDto.Status.REJECTED,
                    PaymentStatusDto.Status.FAILED,
                    PaymentStatusDto.Status.ABANDONED -> PaymentStatus.FAILED
                    PaymentStatusDto.Status.COMPLETED -> PaymentStatus.COMPLETED
                    PaymentStatusDto.Status.VERIFIED -> PaymentStatus.VERIFIED
                }
                return Success(paymentStatus)
            }
        } catch (e: IOException) {
            // ignore
        }
        // Network errors and non-2xx responses become Loading, not Failure.
        return Loading.INSTANCE
    }
}
