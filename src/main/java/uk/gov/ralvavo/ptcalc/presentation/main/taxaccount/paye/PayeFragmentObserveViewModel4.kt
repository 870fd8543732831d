/*
 * Shows a dialog through DialogHelper with the fragment's nav controller and the dialog state
 * carried by a one-shot event; PayeFragmentObserveViewModel4Action handles the user's choice.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import Rd.DialogStateHolder
import androidx.navigation.fragment.findNavController
import vc.DialogHelper
import app.events2.OneShot

internal class PayeFragmentObserveViewModel4(private val fragment: PayeFragment) : Function1<OneShot<DialogStateHolder>, Unit> {
        override fun invoke(oneShot: OneShot<DialogStateHolder>) {
            with(fragment) {
                oneShot.take()?.run {
                    DialogHelper.showDialog(findNavController(), state, callback = PayeFragmentObserveViewModel4Action(fragment))
                }
            }
        }
    }
