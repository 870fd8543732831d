/*
 * Handles a tap on the summary screen's HTS advert by logging the selection with the action
 * tracker, then emitting the HTS deep link through deepLinkNavigation.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import app.events2.OneShot
import tracking.trackAction
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination

private class IxraDexAdvertClick(private val fragment: PayeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.analytics.actionTracker.trackAction("PayeSummary", "AdvertIxraDexPayeSelected")
        viewModel.deepLinkNavigation.emit(OneShot(DeepLinkDestination.HTS.deepLink()))
    }
}
