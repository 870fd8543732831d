/*
 * Forwards each invocation to the wrapped onClick exactly once and adds nothing of its own.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

internal class ClearAndStartAgainButtonClick(
    private val onClick: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
