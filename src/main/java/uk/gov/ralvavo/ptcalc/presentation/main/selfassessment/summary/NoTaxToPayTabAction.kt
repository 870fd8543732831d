/*
 * Unlike the true-passing actions, each invoke hands false to the callback.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary

class NoTaxToPayTabAction(private val callback: (Boolean) -> Unit) : Function0<Unit> {
    override fun invoke() {
        callback(false)
    }
}
