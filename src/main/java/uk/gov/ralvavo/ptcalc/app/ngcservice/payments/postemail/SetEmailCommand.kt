/*
 * Sends the user's email for the stored payment session and reduces the outcome to an ErrorState.
 * It uses the same mapping as bank selection: Timeout without a session ID, NoConnection on a 2xx
 * response, Shuttered on 521, ServerError for any other status and Offline on an IOException.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postemail

import app.errorstate.ErrorState
import app.errorstate.NoConnection
import app.errorstate.Offline
import app.errorstate.ServerError
import app.errorstate.Shuttered
import app.errorstate.Timeout
import network.parseErrorBody
import app.payment.SessionStore
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState as ShutterState
import java.io.IOException
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto

class SetEmailCommand @Inject constructor(
        private val apiService: HmrcApiService,
        private val paymentsSessionRepository: SessionStore
) {

    suspend fun execute(email: String): ErrorState {

        // Unlike the bank command, the session lookup runs before the try, so an IOException
        // thrown here is not turned into Offline and reaches the caller.
        val sessionDataId = paymentsSessionRepository.getSessionDataId() ?: return Timeout.INSTANCE

        try {
            val response = apiService.setEmail(
                    sessionDataId,
                    SetEmailRequestDto(
                            email,
                    )
            )
            if (response.isSuccessful) {
                // The email is saved in the session store only after the server accepts it, so a
                // failed request leaves the stored value unchanged.
                paymentsSessionRepository.setPaymentEmail(email)
                return NoConnection.INSTANCE
            } else {
                return when (response.code()) {
                    // 521 marks the service as shuttered
                    521 -> {
                        // The parsed body may be null; the shutter title and message are then
                        // empty.
                        val shuttered = response.parseErrorBody<ShutteredDto>()
                        Shuttered(ShutterState(shuttered?.title.orEmpty(), shuttered?.message.orEmpty()))
                    }
                    else -> ServerError(response.code())
                }
            }
        } catch (exception: IOException) {
            return Offline.INSTANCE
        }
    }
}
