/*
 * Hands the year straight to createLatestPayments.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary

suspend fun HistoricPayeSummaryViewModel.fetchUnderpaymentData(year: String) {
    createLatestPayments(year)
}
