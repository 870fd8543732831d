/*
 * Chooses the view model factory: the lazily resolved owner's default factory when it implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.pega

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
        private val fragment: Fragment,
        private val owner: Lazy<Any>
) : () -> Any {

    override fun invoke(): Any {
        // Reading owner.value resolves the lazy owner on first use.
        return ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }

}
