/*
 * Renders one National Insurance aggregation as a two-column row, with the band description in the
 * first column and the formatted amount in the second. The row is merged for TalkBack and padded
 * on all sides by the theme's hmrcSpacing16 dimension.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import formatting.AmountFormatter
import text.TextResolver
import brisadex.Aggregation
import uk.gov.ralvavo.components.compose.molecule.multiColumnRowView.MultiColumnRowItem
import uk.gov.ralvavo.components.compose.molecule.multiColumnRowView.MultiColumnRowView
import uk.gov.ralvavo.components.compose.ui.extensions.enableTalkBackMergeAccessibility
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

/**
 * Composable lambda function for rendering a list item for National Insurance at different percentages.
 */
private class NationalInsuranceAtPercentagesItemLambda(
    private val item: Aggregation
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The previous row stays when the changed bits masked with 11 equal 2 and the composer is
        // skipping; otherwise the row is built again.
        if ((changed and 11) == 2 && composer.skipping) composer.skipToGroupEnd()
        else {
            // The band description is resolved to text through TextResolver with the current
            // composer, and the amount goes through AmountFormatter with true as its second
            // argument. The flags combine the two `$stable` values, shifted left by 3 and 6 bits.
            MultiColumnRowView(
                Modifier.enableTalkBackMergeAccessibility().padding(
                    HmrcTheme.getDimensions(
                        composer,
                        HmrcTheme.`$stable`
                    ).hmrcSpacing16
                ),
                listOf(
                    MultiColumnRowItem(TextResolver.resolve(item.bandDescription, composer)),
                    MultiColumnRowItem(AmountFormatter.format(item.amount, true))
                ),
                composer,
                MultiColumnRowItem.`$stable` shl 3 or (MultiColumnRowView.`$stable` shl 6),
                0
            )
        }
    }
}
