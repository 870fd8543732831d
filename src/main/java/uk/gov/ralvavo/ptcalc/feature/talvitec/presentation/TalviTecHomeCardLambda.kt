package uk.gov.ralvavo.ptcalc.feature.talvitec.presentation

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.config.BaseViewModel2
import app.config.ConfigEntry
import uk.gov.ralvavo.ptcalc.common.R

/**
 * The make a claim card content capturing onClaimClick and onDeepLink params.
 */
internal fun TalviTecHomeCardLambda(
    onClaimClick: BaseViewModel2,
    onDeepLink: (Uri) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    MakeAClaimCard(
        linkList = listOf(
            ConfigEntry(
                order = R.string.child_benefit_cb_how_to_claim_child_benefit_button,
                onClick = remember(onClaimClick) { TalviTecClaimLinkLambda(onClaimClick) }
            ),
            ConfigEntry(
                order = R.string.child_benefit_cb_make_a_child_benefit_claim_button,
                onClick = remember(onDeepLink) { TalviTecHelpLinkLambda(onDeepLink) }
            )
        )
    )
}
