package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

/**
 * Composable lambda function returning the H6 text style for a donut chart items view.
 */
private class DonutItemsTextStyleLambda : Function2<Composer, Int, TextStyle> {
    override fun invoke(composer: Composer, changed: Int): TextStyle {
        // Same style as the title lambda, but under its own group key so the two are tracked
        // separately.
        composer.startReplaceableGroup(1948029739)
        val h6 = HmrcTheme.getTypography(
            composer,
            HmrcTheme.`$stable`
        ).h6
        // The group must be closed before the style is returned.
        composer.endReplaceableGroup()
        return h6
    }
}
