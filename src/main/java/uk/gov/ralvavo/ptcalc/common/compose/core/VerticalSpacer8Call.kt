/*
 * Replays VerticalSpacer8 with the stored changedBits, its lowest bit forced on (so 6 becomes 7);
 * the changed argument passed to invoke is ignored.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import runtime.ComposeScope
import runtime.ComposerUtils

internal class VerticalSpacer8Call(
    private val changedBits: Int
): (ComposeScope, Int) ->  Unit {
    override fun invoke(scope: ComposeScope, changed: Int) {
        val i = ComposerUtils.updateChangedFlags(changedBits or 1)
        VerticalSpacer8(scope, i)
    }
}
