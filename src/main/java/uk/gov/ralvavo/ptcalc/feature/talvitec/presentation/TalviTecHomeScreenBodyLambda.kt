/*
 * Builds the home body as a column of cards separated by spacers, with a divider after the
 * make-a-claim card. onClaimClick and onDeepLink feed only that first card's two links, while
 * onHelpDeepLink reaches only the help card at the end.
 */
package uk.gov.ralvavo.ptcalc.feature.talvitec.presentation

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.config.BaseViewModel2
import uk.gov.ralvavo.components.compose.organism.HmrcCardView
import uk.gov.ralvavo.ptcalc.common.compose.core.ComposeCardSpacer
import uk.gov.ralvavo.ptcalc.common.compose.core.ComposeLightGreyDivider

/**
 * The ScreenScrollViewColumn content capturing onClaimClick, onDeepLink, and onHelpDeepLink params.
 */
internal fun TalviTecHomeScreenBodyLambda(
    onClaimClick: BaseViewModel2,
    onDeepLink: (Uri) -> Unit,
    onHelpDeepLink: (Uri) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    HmrcCardView(content = TalviTecHomeCardLambda(onClaimClick, onDeepLink))
    ComposeCardSpacer()
    ComposeLightGreyDivider()
    HmrcCardView {
        // Called with no arguments, so this card uses none of the lambda's callbacks.
        HighIncomeTalviTecCard()
    }
    ComposeCardSpacer()
    HmrcCardView {
        // Also takes no callbacks; its place in the column comes from this call order.
        ManageYourTalviTecClaimCard()
    }
    ComposeCardSpacer()
    HmrcCardView(content = TalviTecHelpCardLambda(onHelpDeepLink))
    ComposeCardSpacer()
}
