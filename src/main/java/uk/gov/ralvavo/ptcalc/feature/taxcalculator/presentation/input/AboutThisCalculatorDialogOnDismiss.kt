/*
 * Forwards each invocation to the wrapped onDismiss, with no extra logic.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

internal class AboutThisCalculatorDialogOnDismiss(
    private val onDismiss: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() { onDismiss() }
}
