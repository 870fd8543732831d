/*
 * Forwards each call straight to the wrapped onClick and adds no behaviour of its own.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

internal class AboutThisCalculatorButtonOnClick(
    private val onClick: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() { onClick() }
}
