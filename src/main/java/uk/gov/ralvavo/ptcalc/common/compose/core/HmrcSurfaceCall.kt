/*
 * Replays HmrcSurface with the stored content. The caller's flags are dropped, and the stored
 * changedBits with its lowest bit set are passed instead, so 2 becomes 3.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import runtime.ComposeScope
import runtime.ComposerUtils

internal class HmrcSurfaceCall(
    private val content: (ComposeScope, Int) -> Unit,
    private val changedBits: Int,
): (ComposeScope, Int) -> Unit {
    override fun invoke(scope: ComposeScope, callerChanged: Int) {
        val changed = ComposerUtils.updateChangedFlags(changedBits or 1)
        HmrcSurface(content, scope, changed)
    }
}
