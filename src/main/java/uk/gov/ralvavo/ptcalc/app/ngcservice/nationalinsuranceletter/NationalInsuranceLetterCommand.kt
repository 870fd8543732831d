/*
 * Fetches the National Insurance letter PDF for a reference and returns its byte stream as
 * Success. It returns Failure when the body's buffer holds zero bytes, or when any exception is
 * thrown, which is logged.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.nationalinsuranceletter

import java.io.InputStream
import network.Result
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService

class NationalInsuranceLetterCommand(private val webService: HmrcWebService) {
    suspend fun execute(reference: String): Result<InputStream> {
        val noResult = Result.Failure
        return try {
            webService.getNationalInsuranceLetterPdf(reference)
                .takeIf { it.source().buffer.size > 0L }
                ?.let { responseBody -> Result.Success(responseBody.byteStream()) }
                ?: noResult
        } catch (e: Exception) {
            Timber.e(e)
            noResult
        }
    }
}
