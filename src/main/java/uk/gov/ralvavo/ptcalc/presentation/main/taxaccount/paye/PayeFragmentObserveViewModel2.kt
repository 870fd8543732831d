/*
 * When the one-shot event yields a value, asks the fragment's employment summary view model to
 * refresh.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import app.events2.OneShot

internal class PayeFragmentObserveViewModel2(private val fragment: PayeFragment) : Function1<OneShot<Unit>, Unit> {

    override fun invoke(event: OneShot<Unit>) {
        event.take()?.let { with(fragment) { employmentSummaryViewModel.onRefresh() } }
    }
}
