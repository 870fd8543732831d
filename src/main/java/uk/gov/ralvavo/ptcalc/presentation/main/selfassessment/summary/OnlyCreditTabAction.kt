/*
 * Forwards invoke straight to the wrapped no-argument callback, one call per invoke.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary

class OnlyCreditTabAction(private val callback: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
