/*
 * Runs the stored callback whenever invoked, with no checks added.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

internal class BottomSheetOnClick1(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
