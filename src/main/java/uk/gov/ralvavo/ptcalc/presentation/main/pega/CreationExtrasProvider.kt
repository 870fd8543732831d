/*
 * Returns the owner's default creation extras when the lazily resolved owner offers a default
 * factory, and CreationExtras.Empty when it does not.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.pega

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
        private val owner: Lazy<Any>
) : () -> Any {

    override fun invoke(): Any {
        return ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

    }

}
