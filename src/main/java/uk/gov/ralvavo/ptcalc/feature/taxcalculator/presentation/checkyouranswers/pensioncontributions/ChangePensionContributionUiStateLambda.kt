/*
 * Wraps a pension contribution input and its optional error message in the screen state that
 * matches the chosen method, either a money amount or a percentage.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.pensioncontributions

import app.taxcalc.input.AccessibleErrorMessage
import pension.ui.PensionAsMoneyAmount
import pension.ui.PensionAsPercentage
import pension.ui.PensionContributionInput
import pension.ui.PensionUiState
import pension.ui.UiState
import uk.gov.ralvavo.calculator.model.pension.PensionMethod

class ChangePensionContributionUiStateLambda () {
  suspend operator fun invoke(errorMessage: AccessibleErrorMessage?, input: PensionContributionInput): PensionUiState {
    val uiState: PensionUiState
    // Both branches carry the same amount text and error, and only the wrapper type differs, which
    // tells the screen which input to show; a method outside these two throws.
    when (input.method) {
      PensionMethod.MONTHLY_AMOUNT_IN_POUNDS -> {
        uiState =
            PensionAsMoneyAmount(
                UiState(
                amount = input.contributionAmount,
                    errorState = errorMessage
                ))
      }
      PensionMethod.PERCENTAGE -> {
        uiState =
            PensionAsPercentage(
                UiState(
              amount = input.contributionAmount,
            errorState = errorMessage
            ))
      }
      else -> {

                    throw NoWhenBranchMatchedException()
      }
    }
    return uiState
  }
}
