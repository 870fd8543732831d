/*
 * Asks the web service for an identity verification journey's details and turns the reply into an
 * IdentityVerificationResult. A non-2xx reply becomes ServerError with its HTTP code. An
 * IOException is logged and yields Idle. For a successful reply, mapResponse gives
 * IdentityVerificationError for a result known to IdentityVerificationErrorCode, Loading for an
 * unknown result, and ServerError when the body is missing.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.identityverification

import identityverification.IdentityVerificationError
import identityverification.IdentityVerificationResult
import identityverification.Idle
import identityverification.Loading
import identityverification.ServerError
import retrofit2.Response
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.JourneyResultDto
import uk.gov.ralvavo.ptcalc.domain.identityverification.IdentityVerificationErrorCode
import java.io.IOException

/**
 * Queries the result of an IV journey and maps it to an error code.
 * */
class IdentityVerificationJourneyErrorCommand(val webService: HmrcWebService) {

    suspend fun execute(journeyId: String): IdentityVerificationResult = try {

        val response = webService.getIdentityVerificationJourneyDetails(journeyId)

        when {
            response.isSuccessful -> mapResponse(response)
            else -> ServerError(response.code())
        }
    } catch (e: IOException) {
        Timber.e(e)
        Idle.INSTANCE
    }

    /**
     * This runs only after a 2xx check. The body is cast to JourneyResultDto, and a null result is
     * passed to the lookup as an empty string rather than skipped.
     */
    private fun mapResponse(response: Response<*>) =
        (response.body() as JourneyResultDto?)?.let { body ->

            IdentityVerificationErrorCode.byJourneyResult(body.result
                ?: "")?.let { errorCode ->
                IdentityVerificationError(errorCode)

            } ?: Loading.INSTANCE

        } ?: ServerError(response.code())

}
