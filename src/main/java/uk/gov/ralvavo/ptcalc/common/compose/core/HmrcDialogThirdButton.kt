/*
 * Draws an optional third dialog button; when it is not shown, the lambda emits nothing at all.
 * When it is shown, it follows the second button's path. The value from K() is replaced with a new
 * HmrcDialogThirdAction when g(onClick) returns true or K() returned ComposerCompanion.EMPTY, and
 * the result goes to SecondaryButton_gm0gx_Q.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import runtime.ComposeScope
import runtime.ComposerCompanion
import uk.gov.ralvavo.components.compose.atom.button.SecondaryButton_gm0gx_Q

internal class HmrcDialogThirdButton(
    private val label: String?,
    private val onClick: (() -> Unit)?,
) : (ComposeScope, Int) -> Unit {
    override fun invoke(scope: ComposeScope, changed: Int) {
        // A value of 6 masks to 2 and may skip when A() also returns true, while 7 masks to 3 and
        // always takes the else branch.
        if ((changed and 0b1011) == 2 && (scope as androidx.compose.runtime.c_2).A()) {
            (scope as androidx.compose.runtime.c_2).P()
        } else {
            // The button is only shown when both a label and an action are given
            if (label != null && onClick != null) {
                val composer = scope as androidx.compose.runtime.c_2
                composer.U(213915621)
                // Inside the null check, label and onClick are private vals, so they smart-cast to
                // non-null and can be passed without further checks.
                val it = onClick
                val invalid = composer.g(it)
                var remembered = composer.K()
                // The U(213915621) call and its matching r(false) run only when the button is
                // shown, so a null label or handler skips both.
                if (invalid || remembered === ComposerCompanion.EMPTY) {
                    remembered = HmrcDialogThirdAction(it)
                    composer.e0(remembered)
                }
                val cached = remembered as () -> Unit
                composer.r(false)
                SecondaryButton_gm0gx_Q(
                    label,
                    null,
                    0,
                    null,
                    cached,
                    null,
                    composer,
                    0,
                    46,
                )
            }
        }
    }
}
