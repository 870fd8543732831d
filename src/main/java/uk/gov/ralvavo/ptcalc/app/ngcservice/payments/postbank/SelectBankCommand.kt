/*
 * Posts the chosen bank ID for the stored payment session and reduces the outcome to an
 * ErrorState. A missing session ID gives Timeout before any request is sent. A 2xx response gives
 * NoConnection.INSTANCE, status 521 gives Shuttered built from the parsed error body, any other
 * status gives ServerError with that code, and an IOException gives Offline.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postbank

import app.errorstate.ErrorState
import app.errorstate.NoConnection
import app.errorstate.Offline
import app.errorstate.ServerError
import app.errorstate.Shuttered
import app.errorstate.Timeout
import network.parseErrorBody
import app.payment.SessionStore
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import java.io.IOException
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto

class SelectBankCommand @Inject constructor(
        private val apiService: HmrcApiService,
        private val paymentsSessionRepository: SessionStore
) {

    suspend fun execute(bankId: String): ErrorState {

        try {
            // The session lookup sits inside the try, so an IOException thrown by it also becomes
            // Offline.
            val sessionDataId = paymentsSessionRepository.getSessionDataId() ?: return Timeout.INSTANCE

            val response = apiService.postBanks(
                    sessionDataId,
                    SelectBankRequestDto(bankId)
            )
            if (response.isSuccessful) {
                return NoConnection.INSTANCE
            } else {
                return when (response.code()) {
                    // 521 marks the service as shuttered
                    521 -> {
                        // The parsed body may be null; the title and message are then empty.
                        val shuttered = response.parseErrorBody<ShutteredDto>()
                        Shuttered(ShutteredState(shuttered?.title.orEmpty(), shuttered?.message.orEmpty()))
                    }
                    else -> ServerError(response.code())
                }
            }
        } catch (exception: IOException) {
            return Offline.INSTANCE
        }
    }
}
