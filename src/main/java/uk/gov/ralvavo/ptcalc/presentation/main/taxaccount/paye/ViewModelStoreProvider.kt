/*
 * Returns the view model store of a lazily resolved owner, which is resolved on first use and then
 * reused.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
