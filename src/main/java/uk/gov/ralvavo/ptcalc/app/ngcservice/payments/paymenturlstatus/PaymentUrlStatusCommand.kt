/*
 * Asks the payments API whether the stored session's payment URL has been consumed and turns the
 * outcome into a WebResult. If there is no session ID, it returns UrlNotRequired without making
 * any network call. A successful response gives a UrlResult that carries the body's consumed flag.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paymenturlstatus

import app.payment.SessionStore
import app.webresult.UrlNotConsumed
import app.webresult.UrlNotRequired
import app.webresult.UrlResult
import app.webresult.WebResult
import java.io.IOException
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

class PaymentUrlStatusCommand @Inject constructor(
        private val apiService: HmrcApiService,
        private val paymentsSessionRepository: SessionStore,
) {
    suspend fun execute(): WebResult {
        val sessionDataId = paymentsSessionRepository.getSessionDataId()
            ?: return UrlNotRequired.INSTANCE

        try {
            val response = apiService.getPaymentUrlStatus(sessionDataId)
            if (response.isSuccessful) {
                return UrlResult(response.body()!!.consumed)
            }
        } catch (exception: IOException) {
            // A network failure and a non-2xx response both fall back to UrlNotConsumed.
            return UrlNotConsumed.INSTANCE
        }
        return UrlNotConsumed.INSTANCE
    }
}
