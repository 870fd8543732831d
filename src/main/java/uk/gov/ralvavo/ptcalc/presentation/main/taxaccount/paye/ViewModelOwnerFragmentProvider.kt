/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import androidx.fragment.app.Fragment

class ViewModelOwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
