package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry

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
}
