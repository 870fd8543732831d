package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary

import Rd.IncomeViewState
import Wd.EmploymentCallbacks

/**
 * Binds one row's uuid so the click callback needs no arguments.
 */
internal class EmploymentClickHandler(
    private val callbacks: EmploymentCallbacks,
    private val item: IncomeViewState,
) : Function0<Unit> {
    override fun invoke() {
        callbacks.onEmploymentClick(item.uuid)
    }
}
