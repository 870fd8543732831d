/*
 * Hands back the same wrapped fragment on every call, as an untyped producer.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.pega

import androidx.fragment.app.Fragment

class FragmentProvider(
        private val fragment: Fragment
) : () -> Any {

    override fun invoke(): Any {
        return fragment
    }

}
