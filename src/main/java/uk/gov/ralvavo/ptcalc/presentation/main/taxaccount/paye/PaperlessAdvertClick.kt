/*
 * Handles a tap on the summary screen's paperless advert by logging the selection with the action
 * tracker, then emitting the paperless-settings deep link through deepLinkNavigation.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import app.events2.OneShot
import tracking.trackAction
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination

private class PaperlessAdvertClick(private val fragment: PayeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.analytics.actionTracker.trackAction("PayeSummary", "AdvertPaperlessPayeSelected")
        viewModel.deepLinkNavigation.emit(OneShot(DeepLinkDestination.PAPERLESS_SETTINGS.deepLink()))
    }
}
