/*
 * Semantics block that sets the stored content and state descriptions on the receiver and marks it
 * with Role.Button, so accessibility services treat the node as a button and read out both
 * strings.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

private class IconButtonDescriptionSemantics(
    private val contentDescription: String,
    private val stateDescription: String
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = contentDescription
        semantics.role = Role.Button
        semantics.stateDescription = stateDescription
    }
}
