/*
 * Emits the navigator's update-income link for the year as a OneShot through
 * mutableUnderpaymentState.g.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary

import app.events2.OneShot

suspend fun HistoricPayeSummaryViewModel.incomeDetailsWrongClicked(year: String) {
    mutableUnderpaymentState.g(
        OneShot(navigator.getUpdateIncomeLink(year))
    )
}
