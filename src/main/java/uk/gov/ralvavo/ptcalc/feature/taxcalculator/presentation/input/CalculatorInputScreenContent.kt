/*
 * Calls CalculatorInputScreen again with every argument captured at construction, including state
 * and title, so the later call renders that captured InputUiState rather than anything newer. The
 * changed argument of invoke is unused; the stored flags are passed instead, with the lowest bit
 * set through updateChangedFlags.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.inputstate.InputUiState
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView.SelectRowViewItem

internal class CalculatorInputScreenContent(
    private val modifier: Modifier,
    private val onBackClick: () -> Unit,
    private val onInfoClick: (String) -> Unit,
    private val onWagesChange: (String) -> Unit,
    private val onPayPeriodSelected: (SelectRowViewItem) -> Unit,
    private val onAboveStatePensionSelected: (SelectRowViewItem) -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val state: InputUiState,
    private val title: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Arguments are positional, so their order must match CalculatorInputScreen's parameters.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        CalculatorInputScreen(
            modifier,
            onBackClick,
            onInfoClick,
            onWagesChange,
            onPayPeriodSelected,
            onAboveStatePensionSelected,
            onToggle,
            state,
            title,
            composer,
            updateChangedFlags(this.changed or 1)
        )
    }
}
