package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable lambda function for rendering the list of donut chart items.
 *
 * @property title The title of the items view
 * @property items The donut chart items
 */
private class ResultDonutItemsViewLambda(
    private val title: String,
    private val items: List<*>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Restart entry for the items view; the stored changed mask is reused and force is ignored.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Bit 1 forces recomposition on restart.
        val integer = updateChangedFlags(this.changed or 1)
        ResultDonutItemsView(
            title = this.title,
            items = this.items,
            scope = composer,
            flags = integer
        )
    }
}
