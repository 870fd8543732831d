/*
 * Wraps a row-selection callback as a function object that passes each selected row, unchanged, to
 * the wrapped handler.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax

import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView

private class ChangeScottishTaxContentRowSelected(
    private val onRowSelected: (SelectRowView.SelectRowViewItem) -> Unit
) : (SelectRowView.SelectRowViewItem) -> Unit {
    override fun invoke(selectedRow: SelectRowView.SelectRowViewItem) {
        onRowSelected(selectedRow)
    }
}
