/*
 * Forwards each new tax code string unchanged to the callback it was built with.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode

class NewTaxCodeForwarder(private val onTaxCodeChange: (String) -> Unit) : Function1<String, Unit> {
    override fun invoke(newTaxCode: String) {
        onTaxCodeChange(newTaxCode)
    }
}
