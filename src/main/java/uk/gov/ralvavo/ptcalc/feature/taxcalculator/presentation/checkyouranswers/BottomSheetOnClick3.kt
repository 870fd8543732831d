/*
 * Invoking this runs the wrapped callback directly and nothing else.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

internal class BottomSheetOnClick3(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
