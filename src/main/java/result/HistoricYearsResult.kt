package result

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState

/** What HistoricYearsPayeSummaryCommand made of a previous tax year's PAYE summary call. */
sealed class HistoricYearsResult {
    object Success : HistoricYearsResult()

    object MissingNino : HistoricYearsResult()

    object NotFound : HistoricYearsResult()

    object NetworkError : HistoricYearsResult()

    data class Shuttered(val state: ShutteredState) : HistoricYearsResult()

    data class ServerError(val code: Int) : HistoricYearsResult()
}
