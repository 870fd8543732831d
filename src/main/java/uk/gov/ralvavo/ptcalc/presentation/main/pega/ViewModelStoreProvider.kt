/*
 * Resolves the lazy owner on first call and returns its view model store.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.pega

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
        private val owner: Lazy<Any>
) : () -> Any {

    override fun invoke(): Any {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }

}
