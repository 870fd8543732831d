/*
 * Calls TaxCalculatorInputRoute again with the three callbacks and the modifier captured at
 * construction. The stored changed flags go through updateChangedFlags with the lowest bit set,
 * while changedMask is passed through untouched as mask. The changed value given to invoke is not
 * used.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView.SelectRowViewItem

internal class TaxCalculatorInputRouteContent(
    private val onBackClick: () -> Unit,
    private val onWagesChange: (String) -> Unit,
    private val onPayPeriodSelected: (SelectRowViewItem) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val changedMask: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        TaxCalculatorInputRoute(
            onBackClick = onBackClick,
            onWagesChange = onWagesChange,
            onPayPeriodSelected = onPayPeriodSelected,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(this.changed or 1),
            mask = this.changedMask
        )
    }
}
