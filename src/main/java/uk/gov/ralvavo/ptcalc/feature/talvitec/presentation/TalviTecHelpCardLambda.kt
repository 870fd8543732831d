package uk.gov.ralvavo.ptcalc.feature.talvitec.presentation

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import uk.gov.ralvavo.components.compose.atom.button.IconButton
import uk.gov.ralvavo.ptcalc.common.R

/**
 * Lambda for help and information card.
 */
internal fun TalviTecHelpCardLambda(onDeepLink: (Uri) -> Unit): @Composable ColumnScope.() -> Unit = {
    IconButton(
        text = stringResource(R.string.general_help_and_information),
        iconRes = R.drawable.ic_info,
        onClickAction = remember(onDeepLink) { TalviTecDigitalAssistantHelpLambda(onDeepLink) },
    )
}
