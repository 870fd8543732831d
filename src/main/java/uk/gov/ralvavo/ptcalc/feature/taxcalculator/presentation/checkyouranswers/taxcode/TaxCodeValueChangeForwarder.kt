/*
 * Passes each value change string straight through to the stored onValueChange callback.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode

class TaxCodeValueChangeForwarder(private val onValueChange: (String) -> Unit) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onValueChange(it)
    }
}
