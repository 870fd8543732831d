/*
 * Exposes the fragment from ViewModelOwnerFragmentProvider as a ViewModelStoreOwner by casting it
 * on each call.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import androidx.lifecycle.ViewModelStoreOwner

class NestedViewModelStoreOwnerProvider(private val provider: ViewModelOwnerFragmentProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
