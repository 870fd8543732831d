/*
 * Sealed outcomes of the income tax history call; only Success carries the history, and the
 * failure cases carry a shutter state, a status code or nothing.
 */
package result

import app.assessment.IncomeTaxHistory
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState

/** What PayeIncomeTaxHistoryCommand made of the income tax history call. */
sealed class PayeIncomeTaxHistoryResult {
    data class Success(val history: IncomeTaxHistory) : PayeIncomeTaxHistoryResult()

    object MissingNino : PayeIncomeTaxHistoryResult()

    object NetworkError : PayeIncomeTaxHistoryResult()

    data class Shuttered(val state: ShutteredState) : PayeIncomeTaxHistoryResult()

    /**
     * Holds the error status code the server answered with.
     */
    data class ServerError(val code: Int) : PayeIncomeTaxHistoryResult()
}
