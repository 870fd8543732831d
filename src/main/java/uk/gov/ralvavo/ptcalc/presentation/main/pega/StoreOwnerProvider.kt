/*
 * Invokes the wrapped producer on each call and casts the result to ViewModelStoreOwner.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.pega

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
        private val owner: () -> Any
) : () -> Any {

    override fun invoke(): Any {
        return owner() as ViewModelStoreOwner
    }

}
