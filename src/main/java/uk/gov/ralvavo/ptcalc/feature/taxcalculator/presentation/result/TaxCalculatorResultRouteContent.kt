/*
 * Composable lambda that calls TaxCalculatorResultRoute with the captured modifier and the back
 * and retry callbacks. The first flag word gets its lowest bit set and passes through
 * updateChangedFlags; extraFlags passes through unchanged.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TaxCalculatorResultRouteContent(
    private val changedFlags: Int,
    private val extraFlags: Int,
    private val modifier: Modifier,
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        TaxCalculatorResultRoute(updateChangedFlags(changedFlags or 1), extraFlags, composer, modifier, onBack, onRetry)
    }
}
