/*
 * Passes each selected tab index straight on to the wrapped callback.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

internal class TabSelectionListener(private val onTabSelected: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(index: Int) = onTabSelected(index)
}
