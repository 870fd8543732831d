/*
 * Renders the Scottish income tax sheet body from a successful UI state. Row taps go straight to
 * the view model. On continue, the chosen answer is copied into the repository's current input,
 * and only then is the caller's continue callback invoked.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import viewstate.ChangeScottishIncomeTaxUiState
import presentation.viewstate.SuccessState
import presentation.viewstate.UrlsState

class ChangeScottishIncomeTaxBottomSheetContent(
    private val viewModel: ChangeScottishIncomeTaxViewModel,
    private val uiState: State<ChangeScottishIncomeTaxUiState>,
    private val onContinue: () -> Unit,
    private val urls: State<UrlsState>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The UI state must already be a SuccessState when this runs, since any other state makes
        // this cast throw.
        val viewState = uiState.value as SuccessState
        ChangeScottishTaxContent(
            selectRowViewState = viewState.selectRowViewState,
            onRowSelected = viewModel::updateSelectedItem,
            onContinue = {
                val userPaysScottishTax = viewModel.selectedItem.value?.let {
                    // The yes item maps to true and any other item to false, while no selection
                    // leaves null so the input records no answer.
                    it == ChangeScottishIncomeTaxViewModel.yesItem
                }
                val currentInput = viewModel.taxCalculatorInputRepository.inputState.value
                viewModel.taxCalculatorInputRepository.updateInput(
                    currentInput.copy(
                        userPaysScottishTax = userPaysScottishTax,
                    )
                )
                onContinue()
            },
            title = urls.value.scottishIncomeTaxUrl,
        )
    }
}
