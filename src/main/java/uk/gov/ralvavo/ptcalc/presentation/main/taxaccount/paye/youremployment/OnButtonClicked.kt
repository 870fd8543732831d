/*
 * Gets the URL for a tapped link from payeViewModel, passes it through getSingleSignOnUrl and
 * posts the result once as a OneShot on mutableLinkEvent.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment

import app.events2.OneShot
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler

internal suspend fun PayeYourEmploymentViewModel.onButtonClicked(link: PayeLinkHandler.Link) {
    // Any link other than these three, or a null URL from the chosen call, throws
    // IllegalStateException.
    val url = when (link) {
        PayeLinkHandler.Link.UNDERSTAND_YOUR_TAX_CODE -> payeViewModel.onUnderstandTaxCodeClick()

        PayeLinkHandler.Link.ADD_MISSING_COMPANY_BENEFIT -> payeViewModel.onAddMissingCompanyBenefitClick()

        PayeLinkHandler.Link.ADD_MISSING_COMPANY_CAR -> payeViewModel.onAddMissingCompanyCarClick()

        else -> error("Link type not handled")
    } ?: error("Link has not been populated")

    val singleSignOnUrl = payeViewModel.getSingleSignOnUrl(url)
    mutableLinkEvent.g(OneShot(singleSignOnUrl))
}
