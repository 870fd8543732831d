/*
 * Each invocation simply runs the callback supplied at construction.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

internal class AdditionalQuestionsCardItemStudentLoanOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
