/*
 * Draws one donut chart key item for the given output, with vertical padding taken from the
 * theme's hmrcSpacing16 dimension, and lets Compose skip the call when nothing needs redrawing.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import uk.gov.ralvavo.components.compose.molecule.donut.DonutChartViewKeyItem
import uk.gov.ralvavo.components.compose.molecule.donut.DonutChartViewOutput
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

/**
 * Composable lambda function that displays a key item for use with the DonutChartView.
 */
private class DonutChartKeyItemLambda(
    private val output: DonutChartViewOutput
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The key item is kept as last drawn only when the changed bits masked with 11 equal 2 and
        // the composer reports skipping; any other combination draws it again.
        if ((changed and 11) == 2 && composer.skipping) composer.skipToGroupEnd()
        else DonutChartViewKeyItem(
            output,
            Modifier.padding(
                vertical = HmrcTheme.getDimensions(
                    composer,
                    HmrcTheme.`$stable`
                ).hmrcSpacing16
            ),
            composer,
            DonutChartViewOutput.`$stable`,
            0
        )
    }
}
