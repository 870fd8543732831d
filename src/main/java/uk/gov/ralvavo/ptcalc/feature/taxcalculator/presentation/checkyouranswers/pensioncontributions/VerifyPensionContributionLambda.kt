/*
 * Records a newly typed pension amount together with its validation message.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.pensioncontributions

import app.taxcalc.input.AccessibleErrorMessage
import kotlinx.coroutines.CoroutineScope
import pension.ui.PensionContributionInput

class VerifyPensionContributionLambda(private val viewModel: ChangePensionContributionViewModel,
  private val contributionAmount: String,
  private val errorMessage: AccessibleErrorMessage?) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // The method is read from the current input before it is replaced, so typing never changes the
    // chosen method; the error is emitted only after the new input.
    viewModel.pensionContributionInput.emit(
        value = 
            PensionContributionInput(
        contributionAmount = contributionAmount,
                method = viewModel.pensionContributionInput.value.method
            )
    )
    viewModel.errorState.emit(value = errorMessage)
  }
}
