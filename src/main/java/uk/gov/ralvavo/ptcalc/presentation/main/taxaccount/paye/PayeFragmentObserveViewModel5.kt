/*
 * Navigates the fragment's nav controller to the deep-link URI carried by a one-shot event; a null
 * value is ignored.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.events2.OneShot

internal class PayeFragmentObserveViewModel5(private val fragment: PayeFragment) : Function1<OneShot<Uri>, Unit> {

    override fun invoke(oneShot: OneShot<Uri>) {
        with(fragment) {
            oneShot.take()?.let { findNavController().navigate(it) }
        }
    }
}
