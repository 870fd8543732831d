/*
 * Replays a call to HmrcClickableSurface with the click handler, modifier, container colour,
 * content and default flags captured when the instance was built.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import runtime.ComposeScope
import runtime.ComposerUtils
import ui.UiModifier

internal class HmrcClickableSurfaceCall(
    private val onClick: () -> Unit,
    private val modifier: UiModifier,
    private val containerColor: Long,
    private val content: (ComposeScope, Int) -> Unit,
    private val changedBits: Int,
    private val defaultFlags: Int
): (ComposeScope, Int) -> Unit {
    override fun invoke(scope: ComposeScope, callerChanged: Int) {
        // The caller's callerChanged is ignored, and only the stored bits are used, with their
        // lowest bit forced on first: 4 becomes 5, and 5 stays 5.
        val changed = ComposerUtils.updateChangedFlags(changedBits or 1)
        HmrcClickableSurface(
            onClick,
            modifier,
            containerColor,
            content,
            scope,
            changed,
            defaultFlags
        )
    }
}
