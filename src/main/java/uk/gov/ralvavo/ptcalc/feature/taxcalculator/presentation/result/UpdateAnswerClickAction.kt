/*
 * Forwards each click straight to the wrapped onClick callback.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

class UpdateAnswerClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
