/*
 * Reads the view model store from a lazily resolved owner, which is resolved on the first call and
 * then reused.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NestedViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
