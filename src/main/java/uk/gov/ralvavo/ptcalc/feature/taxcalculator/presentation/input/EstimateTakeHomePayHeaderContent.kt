/*
 * Calls EstimateTakeHomePayHeader again using the changed flags captured at construction, with the
 * lowest bit set; the argument given to invoke is ignored.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class EstimateTakeHomePayHeaderContent(private val changed: Int) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) { EstimateTakeHomePayHeader(composer, updateChangedFlags(this.changed or 1)) }
}
