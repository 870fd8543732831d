package uk.gov.ralvavo.ptcalc.feature.talvitec.presentation

import android.net.Uri
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination

/**
 * The onHelpAndInformationClick lambda capturing onDeepLink.
 */
internal fun TalviTecDigitalAssistantHelpLambda(onDeepLink: (Uri) -> Unit) = {
    onDeepLink(DeepLinkDestination.GENERAL_DIGITAL_ASSISTANT_HELP.toUri("CHILD_BENEFIT"))
}
