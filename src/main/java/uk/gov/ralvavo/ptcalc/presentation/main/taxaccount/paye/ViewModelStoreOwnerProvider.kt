/*
 * Exposes the fragment from FragmentProvider as a ViewModelStoreOwner by casting it on every call.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: FragmentProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
