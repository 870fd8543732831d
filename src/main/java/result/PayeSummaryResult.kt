package result

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState

/** What PayeSummaryCommand made of the current year's PAYE summary call. */
sealed class PayeSummaryResult {
    object Success : PayeSummaryResult()

    object NotFound : PayeSummaryResult()

    object NetworkError : PayeSummaryResult()

    data class Shuttered(val state: ShutteredState) : PayeSummaryResult()

    data class ServerError(val code: Int) : PayeSummaryResult()
}
