/*
 * Adapts a (Boolean) -> Unit callback into () -> Unit by always supplying true.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary

class OnlyBillTabTrueAction(private val callback: (Boolean) -> Unit) : Function0<Unit> {
    override fun invoke() {
        callback(true)
    }
}
