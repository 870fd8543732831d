package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable lambda function for rendering the National Insurance rates and category button.
 */
private class NationalInsuranceRatesAndCategoryButtonLambda(
    private val text: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Restart entry for the button; the stored changed mask is reused and force is ignored.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Bit 1 forces recomposition rather than a skip.
        val flag = updateChangedFlags(changed or 1)
        NationalInsuranceRatesAndCategoryButton(text = text, scope = composer, flags = flag)
    }
}
