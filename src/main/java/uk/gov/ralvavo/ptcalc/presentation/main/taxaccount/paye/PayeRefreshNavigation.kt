/*
 * Reacts to a refresh event by navigating along the summary's refresh action, ignoring the event's
 * contents.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import androidx.navigation.fragment.findNavController
import app.events2.OneShot
import uk.gov.ralvavo.ptcalc.R

private class PayeRefreshNavigation(private val fragment: PayeFragment) : (OneShot<*>) -> Unit {
    override fun invoke(result: OneShot<*>) {
        fragment.findNavController().navigate(R.id.action_payeFragment_refresh)
    }
}
