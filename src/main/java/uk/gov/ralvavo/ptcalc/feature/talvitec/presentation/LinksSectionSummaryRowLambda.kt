package uk.gov.ralvavo.ptcalc.feature.talvitec.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.gov.ralvavo.components.compose.organism.summaryrow.SummaryRowView

/**
 * The summary row lambda capturing the label.
 */
internal fun LinksSectionSummaryRowLambda(label: String): @Composable () -> Unit = {
    SummaryRowView(
        label,
        emptyList(),
        Modifier,
        false,
        true,
        contentDescription = "",
        actionForSelectableCard = LinksSectionNoOpLambda,
    )
}
