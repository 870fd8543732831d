/*
 * Passes the stored click callback and the composer to CalculateButton and ignores nKey. The
 * stored changed value is made odd with `or 1` before it goes to updateChangedFlags.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import composeruntime.ComposeScope
import composeruntime.ComposerUtils

internal class CalculateButtonContent(
    private val onClick: () -> Unit,
    private val changed: Int,
) : (ComposeScope, Int) -> Unit {
    override fun invoke(composer: ComposeScope, nKey: Int) {
        val updatedChanged = ComposerUtils.updateChangedFlags(changed or 1)
        CalculateButton(onClick, composer, updatedChanged)
    }
}
