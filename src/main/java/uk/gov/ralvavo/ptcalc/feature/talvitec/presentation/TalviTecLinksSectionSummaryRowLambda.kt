package uk.gov.ralvavo.ptcalc.feature.talvitec.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.config.BaseConfigEntry
import uk.gov.ralvavo.components.compose.organism.summaryrow.SummaryRowView

/**
 * The summary row lambda capturing a link row.
 */
internal fun TalviTecLinksSectionSummaryRowLambda(summaryRow: BaseConfigEntry): @Composable () -> Unit = {
    SummaryRowView(
        stringResource(summaryRow.order),
        emptyList(),
        Modifier,
        false,
        true,
        contentDescription = "",
        actionForSelectableCard = summaryRow.onClick,
    )
}
