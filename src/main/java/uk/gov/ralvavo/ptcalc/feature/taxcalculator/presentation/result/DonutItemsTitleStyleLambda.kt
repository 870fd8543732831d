package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

/**
 * Composable lambda function returning the H6 text style for a donut chart items view.
 */
private class DonutItemsTitleStyleLambda : Function2<Composer, Int, TextStyle> {
    override fun invoke(composer: Composer, changed: Int): TextStyle {
        // The group wraps the theme read so that its slots are kept separate from the caller's.
        composer.startReplaceableGroup(-195454422)
        val h6 = HmrcTheme.getTypography(
            composer,
            HmrcTheme.`$stable`
        ).h6
        // Closes the group before returning; an early return would leave it unbalanced.
        composer.endReplaceableGroup()
        return h6
    }
}
