/*
 * Deletes the future payment date for the current session through the API. The session id comes
 * from one store, and the date is cleared in a separate payment state object only after a
 * successful response. Each of the four outcomes maps to its own return value.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.deletefuturedate

import app.variant.SealedSingleton
import app.variant.SealedVariant
import app.payment.PaymentSessionState
import app.payment.SessionStore
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import java.io.IOException

class DeleteFutureDateCommand(
    private val apiService: HmrcApiService,
    private val paymentsSessionRepository: SessionStore,
    private val mobilePaymentsPaymentRepository: PaymentSessionState,
) {
    suspend fun execute(): Any {
        val data = paymentsSessionRepository.getSessionDataId()
        if (data == null) {
            return SealedVariant.VARIANT_SECOND
        }
        try {
            val response = apiService.deleteFutureDate(data)
            if (response.isSuccessful) {
                // A non-successful response skips this step and returns VARIANT_THIRD, so the
                // local date stays set.
                mobilePaymentsPaymentRepository.updateDate(null)
                return SealedSingleton.INSTANCE
            }
            return SealedVariant.VARIANT_THIRD
        } catch (e: IOException) {
            return SealedVariant.VARIANT_FIRST
        }
    }
}
