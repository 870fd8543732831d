/*
 * Passes each selected SelectRowViewItem unchanged to the wrapped onItemSelected; it does no
 * filtering or mapping of the item.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView.SelectRowViewItem

internal class IsAboveStatePensionAgeInputOnItemSelected(
    private val onItemSelected: (SelectRowViewItem) -> Unit
) : Function1<SelectRowViewItem, Unit> {
    override operator fun invoke(viewObject: SelectRowViewItem) { onItemSelected(viewObject) }
}
