/*
 * Calls ResultDonutView again with a captured donut state and the function that draws its items,
 * so the view can be recomposed on its own.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import brisadex.PagerUiState

/**
 * Composable lambda function for rendering a donut chart view.
 */

private class ResultDonutViewLambda(
    private val donut: PagerUiState,
    private val itemsView: Function3<List<*>, Composer, Int, Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Flags are rebuilt from the captured value with the lowest bit set, independent of what
        // invoke receives.
        val integer = updateChangedFlags(this.changed or 1)
        ResultDonutView(
            donut = this.donut,
            donutItemsView = this.itemsView,
            scope = composer,
            flags = integer
        )
    }
}
