/*
 * Reports the paperless advert being shown on the PAYE summary to the analytics tracker, the event
 * logger and the action tracker.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import analytics.trackEvent
import tracking.trackAction

private class PaperlessAdvertShown(private val fragment: PayeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // The view model's flag gates this, so once it is set, later calls report nothing.
        if (!viewModel.paperlessAdvertShown) {
            val analytics = viewModel.analytics
            analytics.analyticsTracker.trackEvent("paye summary", "advert shown", "paperless")
            analytics.eventLogger.logEvent(
                "advert_shown",
                mapOf("advert" to "paperless", "screen" to "paye summary")
            )
            analytics.actionTracker.trackAction("PayeSummary", "AdvertPaperlessPayeShown")
            // Set only after all three reports have gone out.
            viewModel.paperlessAdvertShown = true
        }
    }
}
