package uk.gov.ralvavo.ptcalc.app.ngcservice.nationalinsuranceletter

import app.letter.LetterResult
import app.letter.LetterResults
import app.letter.LetterStream
import com.google.protobuf.ProtoLogger
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService

class NationalInsuranceLetterCommand(private val webService: HmrcWebService) {
    /**
     * An empty or unreadable PDF body and any exception all yield the shared no-letter result, so
     * callers never see an error thrown.
     */
    suspend fun execute(reference: String): LetterResult {
        val noResult = LetterResults.none
        return try {
            webService.getNationalInsuranceLetterPdf(reference)
                .takeIf { it.source().buffer.size > 0L }
                ?.let { responseBody -> LetterStream(responseBody.byteStream()) }
                ?: noResult
        } catch (e: Exception) {
            ProtoLogger.logFailure()
            noResult
        }
    }
}
