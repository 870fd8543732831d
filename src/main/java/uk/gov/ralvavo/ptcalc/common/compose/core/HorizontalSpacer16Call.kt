/*
 * Replays HorizontalSpacer16 using only the stored changedBits with the lowest bit forced on, so 0
 * becomes 1; the incoming changed argument is ignored.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import runtime.ComposeScope
import runtime.ComposerUtils

internal class HorizontalSpacer16Call(
    private val changedBits: Int
): (ComposeScope, Int) ->  Unit {
    override fun invoke(scope: ComposeScope, changed: Int) {
        val i = ComposerUtils.updateChangedFlags(changedBits or 1)
        HorizontalSpacer16(scope, i)
    }
}
