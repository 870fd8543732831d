/*
 * Wraps a row callback as a function object: each invoke passes the selected SelectRowViewItem
 * straight to onItemSelected and returns its result.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan

import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView

internal class SelectedRowForwarder(
    private val onItemSelected: (SelectRowView.SelectRowViewItem) -> Unit
) : (SelectRowView.SelectRowViewItem) -> Unit {

    override fun invoke(value: SelectRowView.SelectRowViewItem) =
        onItemSelected(value)
}
