/*
 * Records whether the selected row is the over-pension-age item: equality with
 * TaxCalculatorInputViewModel.overPensionAgeItem gives true, and any other item gives false. The
 * repository's current input is copied with only isOverStatePensionAge replaced, so every other
 * field keeps its value.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView.SelectRowViewItem

internal class TaxCalculatorInputScreenOnToggle(
    private val viewModel: TaxCalculatorInputViewModel
) : Function1<SelectRowViewItem, Unit> {
    override operator fun invoke(viewObject: SelectRowViewItem) {
        val isOverStatePensionAge = viewObject == TaxCalculatorInputViewModel.overPensionAgeItem
        val repository = viewModel.taxCalculatorInputRepository
        repository.updateInput(
            repository.inputData.value.copy(isOverStatePensionAge = isOverStatePensionAge)
        )
    }
}
