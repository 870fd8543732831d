/*
 * Calls AboutThisCalculatorButton again with the captured onClick and the captured changed flags,
 * with the lowest bit set through updateChangedFlags; the changed argument given to invoke is
 * ignored.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class AboutThisCalculatorButtonContent(
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) { AboutThisCalculatorButton(onClick, composer, updateChangedFlags(this.changed or 1)) }
}
