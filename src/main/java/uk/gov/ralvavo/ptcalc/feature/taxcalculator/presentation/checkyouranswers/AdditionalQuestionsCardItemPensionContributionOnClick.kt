/*
 * Forwards every call straight to the callback given at construction, with nothing added.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

internal class AdditionalQuestionsCardItemPensionContributionOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
