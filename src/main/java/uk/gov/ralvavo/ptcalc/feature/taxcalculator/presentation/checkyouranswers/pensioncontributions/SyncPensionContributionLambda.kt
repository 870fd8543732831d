/*
 * Copies the pension contribution saved in the calculator input store into the screen's editable
 * input.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.pensioncontributions

import kotlinx.coroutines.CoroutineScope
import pension.ui.PensionContributionInput

class SyncPensionContributionLambda(private val viewModel: ChangePensionContributionViewModel) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val pensionContribution = viewModel.taxCalculatorInputRepository.inputStore.state.value.pensionContribution
    // With nothing saved, the input resets to its defaults; otherwise the stored amount becomes
    // text through toString and the stored method is kept. The value is assigned directly rather
    // than emitted.
    viewModel.pensionContributionInput.value =
        if (pensionContribution == null){
            PensionContributionInput()
        }else
            PensionContributionInput(
                contributionAmount =
                    pensionContribution.amount.toString(),
                method =
                    pensionContribution.method)
  }
}
