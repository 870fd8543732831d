/*
 * Opens the URL string carried by a one-shot event through the fragment's browser service, using
 * the hosting activity; a null value is ignored.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import app.events2.OneShot

internal class PayeFragmentObserveViewModel7(private val fragment: PayeFragment) : Function1<OneShot<String>, Unit> {

        override fun invoke(oneShot: OneShot<String>) {
            with(fragment) {
                oneShot.take()?.let {
                    browserService.openUrl(requireActivity(), it)
                }
            }
        }
    }
