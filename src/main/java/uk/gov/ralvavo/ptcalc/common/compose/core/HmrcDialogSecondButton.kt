/*
 * Draws a dialog's secondary button with the given label. Unless the skip path is taken, it takes
 * the value from K(). It builds a new HmrcDialogSecondAction around onClick only when g(onClick)
 * returns true or K() returned ComposerCompanion.EMPTY, and passes that new wrapper to e0. The
 * wrapper is then handed to SecondaryButton_gm0gx_Q, with the U(213908037) and r(false) calls
 * placed around this lookup.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import runtime.ComposeScope
import runtime.ComposerCompanion
import uk.gov.ralvavo.components.compose.atom.button.SecondaryButton_gm0gx_Q

internal class HmrcDialogSecondButton(
    private val label: String,
    private val onClick: () -> Unit,
) : (ComposeScope, Int) -> Unit {
    override fun invoke(scope: ComposeScope, changed: Int) {
        // The same mask test as the body lines applies: 6 masks to 2 and may skip, while 7 masks
        // to 3 and always redraws.
        if ((changed and 0b1011) == 2 && (scope as androidx.compose.runtime.c_2).A()) {
            (scope as androidx.compose.runtime.c_2).P()
        } else {
            val composer = scope as androidx.compose.runtime.c_2
            composer.U(213908037)
            val it = onClick
            val invalid = composer.g(it)
            var remembered = composer.K()
            // Rebuild the click wrapper only when onClick changed
            if (invalid || remembered === ComposerCompanion.EMPTY) {
                remembered = HmrcDialogSecondAction(it)
                composer.e0(remembered)
            }
            val cached = remembered as () -> Unit
            composer.r(false)
            // Apart from label and the cached wrapper, every other argument here is null or a
            // constant.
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
