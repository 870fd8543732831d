/*
 * Flips the pension input between percentage and monthly money amount, based on the screen state
 * currently shown, and clears any error.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.pensioncontributions

import kotlinx.coroutines.CoroutineScope
import pension.ui.PensionAsPercentage
import pension.ui.PensionContributionInput
import uk.gov.ralvavo.calculator.model.pension.PensionMethod

class SwitchInputTypeLambda(private val viewModel: ChangePensionContributionViewModel) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Only the method is passed, so the amount takes the PensionContributionInput default instead
    // of carrying over the previous entry.
    viewModel.pensionContributionInput.emit(
    value =
            PensionContributionInput(
                method =
                    if (viewModel.uiState.state.value is PensionAsPercentage)
                        PensionMethod.MONTHLY_AMOUNT_IN_POUNDS
                    else 
                        PensionMethod.PERCENTAGE
            )
    )
    viewModel.errorState.emit(value = null)
  }
}
