/*
 * Calls the wrapped onDismiss on each invocation and adds nothing else.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

internal class AboutThisCalculatorDialogConfirmOnDismiss(
    private val onDismiss: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() { onDismiss() }
}
