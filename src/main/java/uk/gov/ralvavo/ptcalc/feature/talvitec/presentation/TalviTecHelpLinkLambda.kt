package uk.gov.ralvavo.ptcalc.feature.talvitec.presentation

import android.net.Uri
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination

/**
 * The make a claim link action capturing onDeepLink; opens the Child Benefit PEGA deep link.
 */
internal fun TalviTecHelpLinkLambda(onDeepLink: (Uri) -> Unit) = {
    onDeepLink(DeepLinkDestination.CHILD_BENEFIT_PEGA.toUri("CHILD_BENEFIT"))
}
