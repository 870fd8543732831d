/*
 * Deletes the email stored for the current payment session through the API. It returns one state
 * value for each outcome: no session id, success, an unsuccessful response, or an I/O failure.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.deleteemail

import app.state3.ErrorState
import app.state3.NoneState
import app.state3.PairState
import app.payment.SessionStore
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import java.io.IOException

class DeleteEmailCommand(private val apiService: HmrcApiService, private val paymentsSessionRepository: SessionStore) {

    suspend fun execute(): Any {
        val sessionId = paymentsSessionRepository.getSessionDataId() ?: return PairState.FIRST
        return try {
            val response = apiService.deleteEmail(sessionId)
            if (response.isSuccessful) {
                // The stored email is cleared only after the server confirms, so a failed call
                // leaves it in place.
                paymentsSessionRepository.setPaymentEmail(null)
                ErrorState.INSTANCE
            } else {
                PairState.SECOND
            }
        } catch (e: IOException) {
            NoneState.INSTANCE
        }
    }
}
