/*
 * Wraps a handler for HmrcDialogSecondButton; each invoke runs the stored action once.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

internal class HmrcDialogSecondAction(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
