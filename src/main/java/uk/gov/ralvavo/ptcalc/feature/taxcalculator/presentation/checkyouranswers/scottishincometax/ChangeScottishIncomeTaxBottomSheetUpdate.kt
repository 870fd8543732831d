package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax

import androidx.compose.runtime.Composable

// Re-runs the bottom sheet with the same arguments on recomposition.
private class ChangeScottishIncomeTaxBottomSheetUpdate(
    private val onContinue: () -> Unit,
    private val viewModel: ChangeScottishIncomeTaxViewModel,
) : @Composable () -> Unit {
    /**
     * Passes onContinue first, matching the order the bottom sheet takes.
     */
    @Composable
    override fun invoke() {
        ChangeScottishIncomeTaxBottomSheet(onContinue, viewModel)
    }
}
