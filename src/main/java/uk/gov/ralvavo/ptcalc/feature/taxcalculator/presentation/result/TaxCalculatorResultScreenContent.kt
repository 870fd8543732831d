/*
 * Composable lambda that calls TaxCalculatorResultScreen with the captured modifier, callbacks and
 * view model. Its own changed argument is unused: changedFlags, with bit 0 set, goes through
 * updateChangedFlags, and extraFlags is passed as stored.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TaxCalculatorResultScreenContent(
    private val modifier: Modifier,
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val viewModel: TaxCalculatorResultViewModel,
    private val changedFlags: Int,
    private val extraFlags: Int
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        TaxCalculatorResultScreen(modifier, onBack, onRetry, viewModel, composer, updateChangedFlags(changedFlags or 1), extraFlags)
    }
}
