package uk.gov.ralvavo.ptcalc.common.compose.core

import I0.o_2
import androidx.compose.ui.semantics.e_2

/**
 * Semantics block for the icon button: content description, role and state description.
 */
private class IconButtonDescriptionSemantics(
    private val contentDescription: String,
    private val stateDescription: String
) : (o_2) -> Unit {
    override operator fun invoke(semantics: o_2) {
        e_2.e(semantics, contentDescription, null)
        // Role value 0 is passed as given; the description is set first, then the role, then the
        // state.
        e_2.g(semantics, 0)
        e_2.f(semantics, stateDescription)
    }
}
