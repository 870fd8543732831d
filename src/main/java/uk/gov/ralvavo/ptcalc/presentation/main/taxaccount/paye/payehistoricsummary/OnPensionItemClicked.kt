/*
 * Wraps the navigator's update-income link, built from the clicked pension's link, in a OneShot
 * for mutableUnderpaymentState.g.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary

import app.events2.OneShot

suspend fun HistoricPayeSummaryViewModel.onPensionItemClicked(link: String) {
    mutableUnderpaymentState.g(
        OneShot(
            navigator.getUpdateIncomeLink(link)
        )
    )
}
