/*
 * A suspending block, meant to be launched in a coroutine, that pushes one fixed row item into the
 * view model's selectedItem through emit.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax

import kotlinx.coroutines.CoroutineScope
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView

private class UpdateSelectedItemBlock(
    val viewModel: ChangeScottishIncomeTaxViewModel,
    val item: SelectRowView.SelectRowViewItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedItem.emit(item)
    }
}
