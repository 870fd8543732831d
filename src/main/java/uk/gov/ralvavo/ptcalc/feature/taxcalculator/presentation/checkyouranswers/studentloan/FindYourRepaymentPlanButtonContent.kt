package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan

import T.n_2
import androidx.compose.runtime.Composable

/**
 * Restart lambda that re-invokes the button with the url and changed flags captured at first
 * composition.
 */
internal class FindYourRepaymentPlanButtonContent(
    private val url: String,
    private val changed: Int
) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(flags: Int) {
        // Recomposes the button with its changed flags marked for recomposition
        FindYourRepaymentPlanButton(
            url = url,
            changed = n_2.o(changed or 1)
        )
    }


}
