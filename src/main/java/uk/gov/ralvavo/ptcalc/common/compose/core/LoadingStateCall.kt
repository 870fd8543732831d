/*
 * Replays LoadingState with the stored changedBits, its lowest bit set (so 2 becomes 3); the
 * changed argument passed to invoke is not read.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import runtime.ComposeScope
import runtime.ComposerUtils

internal class LoadingStateCall(
    private val changedBits: Int
): (ComposeScope, Int) ->  Unit {
    override fun invoke(scope: ComposeScope, changed: Int) {
        val i = ComposerUtils.updateChangedFlags(changedBits or 1)
        LoadingState(scope, i)
    }
}
