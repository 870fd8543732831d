package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax

import androidx.compose.runtime.Composable

// Re-runs the button with the same arguments on recomposition.
private class CheckIfYouPayScottishIncomeTaxButtonUpdate(
    private val text: String,
) : @Composable () -> Unit {
    /**
     * Draws the button with only its text; the click handling is defined elsewhere.
     */
    @Composable
    override fun invoke() {
        CheckIfYouPayScottishIncomeTaxButton(
            text = text,
        )
    }
}
