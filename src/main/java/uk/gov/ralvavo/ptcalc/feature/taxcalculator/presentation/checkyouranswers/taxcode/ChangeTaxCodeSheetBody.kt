/*
 * Draws the change tax code sheet body. It reads the view model's current UI state and the synced
 * error state, shows ChangeTaxCodeContent, then a spacer. Typing is sent to verifyTaxCode.
 * Continuing writes errorFlow's current value into the repository's input state as taxCode, then
 * calls onDismiss. The SavingsCalculationResult argument is never read.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import model.SavingsCalculationResult
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.common.BottomSheetTextInputViewSpacer

class ChangeTaxCodeSheetBody(
    private val viewModel: ChangeTaxCodeViewModel,
    private val taxCodeState: State<ChangeTaxCodeViewModel.ChangeTaxCodeUiState>,
    private val onDismiss: () -> Unit,
    private val syncedTaxCodeState: State<ChangeTaxCodeViewModel.TaxCodeError>
) : Function3<SavingsCalculationResult, Composer?, Int, Unit> {
    override fun invoke(
        r: SavingsCalculationResult,
        composer: Composer?,
        flags: Int
    ) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((flags and 0x51) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This assumes the UI state is Success, and any other subtype makes the cast throw.
            val state =
                (taxCodeState.value as ChangeTaxCodeViewModel.ChangeTaxCodeUiState.Success).state
            val error = syncedTaxCodeState.value
            ChangeTaxCodeContent(
                state,
                viewModel::verifyTaxCode,
                {
                    val value = viewModel.errorFlow.value
                    val repository = viewModel.taxCalculatorInputRepository
                    // copy keeps every other input field and replaces only taxCode. It runs before
                    // onDismiss, so the repository already holds the new code when the sheet
                    // closes.
                    repository.setInputState(
                        repository.inputState.value.copy(taxCode = value)
                    )
                    onDismiss()
                },
                error.taxCode,
                composer,
                8
            )
            BottomSheetTextInputViewSpacer(composer, 0)
        }
    }
}
