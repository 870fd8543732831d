/*
 * Forwards every invocation to the captured callback with no other logic.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

internal class AdditionalQuestionsCardItemTaxCodeOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
