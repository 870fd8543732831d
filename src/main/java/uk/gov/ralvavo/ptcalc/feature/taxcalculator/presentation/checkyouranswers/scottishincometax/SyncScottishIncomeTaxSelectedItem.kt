/*
 * Loads the saved Scottish tax answer from the input repository into the view model's selected
 * item, so the sheet opens showing the stored choice.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax

import kotlinx.coroutines.CoroutineScope

private class SyncScottishIncomeTaxSelectedItem(
    val viewModel: ChangeScottishIncomeTaxViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userPaysScottishTax =
            viewModel.taxCalculatorInputRepository.inputFlow.value.userPaysScottishTax

        // For example, true selects yesItem and false selects noItem, while null (not answered
        // yet) clears the selection.
        viewModel.selectedItem.value =
            if (userPaysScottishTax != null) {
                if (userPaysScottishTax) {
                    ChangeScottishIncomeTaxViewModel.yesItem
                } else {
                    ChangeScottishIncomeTaxViewModel.noItem
                }
            } else {
                null
            }
    }
}
