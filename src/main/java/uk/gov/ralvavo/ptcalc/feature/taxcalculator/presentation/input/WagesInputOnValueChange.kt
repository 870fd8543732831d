/*
 * Passes each new text value unchanged to the wrapped onValueChange, with no parsing or checks.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

internal class WagesInputOnValueChange(
    private val onValueChange: (String) -> Unit
) : Function1<String, Unit> {
    override operator fun invoke(value: String) { onValueChange(value) }
}
