/*
 * Reports a screen view for the fragment to analytics when the one-shot event yields a value,
 * unless the fragment was restored from saved state.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import a9.AnalyticsTracker
import app.events2.OneShot

internal class PayeFragmentObserveViewModel3(private val fragment: PayeFragment) : Function1<OneShot<Unit>, Unit> {

    override fun invoke(event: OneShot<Unit>) {
        val oneShot = event.take()

        if (oneShot != null && !fragment.isRestoredFromSavedState) {
            with(fragment) {
                AnalyticsTracker.trackScreen(this@with)
            }
        }
    }
}
