/*
 * Navigates the fragment's nav controller to the destination id carried by a one-shot event,
 * passing no arguments or options; nothing happens when the event yields null.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import androidx.navigation.fragment.findNavController
import app.events2.OneShot

internal class PayeDestinationNavigation(private val fragment: PayeFragment) : Function1<OneShot, Unit> {

    override fun invoke(oneShot: OneShot) {
        with(fragment) {
            (oneShot.take() as PayeViewModel.Destination?)?.apply {
                findNavController().navigate(
                    destinationId,
                    null,
                    null
                )
            }
        }
    }
}
