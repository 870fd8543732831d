/*
 * Fills a donut chart card's column with either a wide or a narrow donut chart layout, chosen from
 * the current orientation and screen width read from composition locals. Both branches receive the
 * same donut state, content resource and title, and each branch sits in its own replaceable group.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import screen.dimensions.ScreenDimensionDefaults
import ui.strings.StringResource
import brisadex.PagerUiState
import uk.gov.ralvavo.components.compose.ui.theme.LocalOrientationMode
import uk.gov.ralvavo.components.compose.ui.theme.Orientation

/**
 * Composable lambda function for a `ResultDonutChartCard` which handles different orientations and screen sizes.
 *
 * @property donut The donut UI state
 * @property content The content string resource
 */
private class ResultDonutChartCardContentLambda(
    private val donut: PagerUiState,
    private val content: StringResource,
    private val title: String
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // The card content stays as it is when the changed bits masked with 81 equal 16 and the
        // composer is skipping.
        if ((changed and 81) == 16 && composer.skipping) composer.skipToGroupEnd()
        else {
            val config = composer.consume(LocalConfiguration)
            val orientation = composer.consume(LocalOrientationMode)
            // Landscape always takes the wide branch. Portrait takes it only when screenWidthDp is
            // at least wideLayoutMinWidth, so a width exactly equal to that minimum counts as
            // wide.
            if (orientation == Orientation.Landscape || config.screenWidthDp >= ScreenDimensionDefaults.DEFAULT.wideLayoutMinWidth) {
                // Each branch opens a replaceable group with its own key and closes it after the
                // call. A change of orientation or width therefore swaps one group for the other
                // and does not reuse the other branch's slots.
                composer.startReplaceableGroup(
                    1218417765
                )
                WideScreenDonutChart(
                    donut = this.donut,
                    content = this.content,
                    title = this.title,
                    scope = composer,
                    flags = 8
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(
                    1218528962
                )
                NarrowScreenDonutChart(
                    donut = this.donut,
                    content = this.content,
                    title = this.title,
                    scope = composer,
                    flags = 8
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
