/*
 * Supplies the fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has no arguments set.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider (private val fragment: Fragment) : () -> Bundle{
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
