/*
 * Calls TaxCalculatorInputScreen again with the modifier, callbacks and view model captured at
 * construction, passed positionally, so their order must match that function. The changed flags
 * are rebuilt with the lowest bit set through updateChangedFlags, and changedMask is passed
 * through as is.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TaxCalculatorInputScreenContent(
    private val modifier: Modifier,
    private val onBackClick: () -> Unit,
    private val onInfoClick: (String) -> Unit,
    private val onValueChange: (String) -> Unit,
    private val viewModel: TaxCalculatorInputViewModel,
    private val changed: Int,
    private val changedMask: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        TaxCalculatorInputScreen(
            modifier,
            onBackClick,
            onInfoClick,
            onValueChange,
            viewModel,
            composer,
            updateChangedFlags(this.changed or 1),
            this.changedMask
        )
    }
}
