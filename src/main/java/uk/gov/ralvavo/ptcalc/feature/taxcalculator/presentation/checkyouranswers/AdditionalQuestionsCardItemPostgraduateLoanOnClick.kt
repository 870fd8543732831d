/*
 * Calls the held callback once per invocation and adds no behaviour of its own.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

internal class AdditionalQuestionsCardItemPostgraduateLoanOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
