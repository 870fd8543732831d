/*
 * Wraps a handler for HmrcDialogThirdButton; each invoke runs the stored action once.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

internal class HmrcDialogThirdAction(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
