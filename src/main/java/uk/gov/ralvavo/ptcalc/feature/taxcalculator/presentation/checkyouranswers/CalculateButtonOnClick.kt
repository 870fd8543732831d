/*
 * Wraps a callback so that each invocation calls it once, unchanged.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

internal class CalculateButtonOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
