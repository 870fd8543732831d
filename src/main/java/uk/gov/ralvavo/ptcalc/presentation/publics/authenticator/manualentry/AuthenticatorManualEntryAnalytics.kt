package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry

import app.analytics.GtmScreenTracker
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

class AuthenticatorManualEntryAnalytics(
    private val analyticsClient: AnalyticsClient,
    private val eventAnalyticsClient: EventAnalyticsClient,
) {
    /**
     * Private constant so every event from this screen reports the same source name.
     */
    private val sourceName = "hmrc authenticator"

    /** The screen view: its Google Analytics name and the Firebase screen event's. */
    fun track(screenName: String, eventScreenName: String) {
        (analyticsClient as? GtmScreenTracker)?.setScreenName(screenName)
        eventAnalyticsClient.logEvent("screen_view", mapOf("screen_name" to eventScreenName))
    }

    /** An action on the screen (the manual entry's "success" or "fail"), under the screen's source name. */
    fun trackEvent(action: String, label: String) {
        analyticsClient.logAction(sourceName, action, label)
    }
}
