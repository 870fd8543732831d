/*
 * Calls CheckStatePensionAgeButton again with the captured text; the stored changed flags, updated
 * through updateChangedFlags, go first, ahead of composer.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CheckStatePensionAgeButtonContent(
    private val text: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        CheckStatePensionAgeButton(updateChangedFlags(this.changed or 1), composer, text)
    }
}
