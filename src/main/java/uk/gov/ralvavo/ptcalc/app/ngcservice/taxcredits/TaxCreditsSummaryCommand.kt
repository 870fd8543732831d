/*
 * Fetches the tax credits summary for the user held in the screen state and turns the outcome into
 * an InfoMessageState. A successful response is mapped and written back through updateUserDetails
 * before Offline is returned. A 521 response becomes Shuttered, and any other failing code becomes
 * ServerError. An IOException is logged and reported as Unavailable; other exceptions propagate to
 * the caller.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import app.account.model.User
import app.infomessage.Empty
import app.infomessage.InfoMessageState
import app.infomessage.Offline
import app.infomessage.ServerError
import app.infomessage.Shuttered
import app.infomessage.Unavailable
import java.io.IOException
import network.parseErrorBody
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import app.data.ScreenStateViewModel

class TaxCreditsSummaryCommand(
    private val apiService: HmrcApiService,
    private val userRepository: ScreenStateViewModel,
    private val summaryMapper: TaxCreditsSummaryMapper
) {
    suspend fun execute(): InfoMessageState {
        // When the state holds no user, no request is made and Empty is returned.
        val user = userRepository.state as User? ?: return Empty.instance
        try {
            val response = apiService.getTaxCreditsSummary(user.nationalInsuranceNumber)
            return if (response.isSuccessful) {
                // The user details are updated before the result is returned, so callers reading
                // the state afterwards see the mapped summary.
                userRepository.updateUserDetails(summaryMapper.mapTaxCreditsSummary(response.body()))
                Offline.instance
            } else {
                // Any non-2xx code except 521 is passed through, so a 503 gives ServerError(503).
                when (val httpCode = response.code()) {
                    // HTTP 521 carries a shutter body whose title and message are shown; a body
                    // that fails to parse leaves both empty.
                    521 -> {
                        val errorMessage = response.parseErrorBody<ShutteredDto>()
                        Shuttered(ShutteredState(errorMessage?.title.orEmpty(), errorMessage?.message.orEmpty()))
                    }
                    else -> ServerError(httpCode)
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
            return Unavailable.instance
        }
    }
}
