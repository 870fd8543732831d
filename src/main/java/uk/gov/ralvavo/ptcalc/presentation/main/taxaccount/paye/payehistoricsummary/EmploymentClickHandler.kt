/*
 * Forwards a click on one employment row to the callbacks, identifying the row by its view state's
 * uuid.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary

import app.income.view.IncomeViewState
import summary.EmploymentListViewHolder

internal class EmploymentClickHandler(
    private val callbacks: EmploymentListViewHolder,
    private val item: IncomeViewState,
) : Function0<Unit> {
    override fun invoke() {
        callbacks.onEmploymentItemClick(item.uuid)
    }
}
