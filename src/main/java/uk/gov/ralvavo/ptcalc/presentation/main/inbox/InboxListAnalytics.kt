/*
 * Holds the general analytics client and the event analytics client together for the inbox list.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

class InboxListAnalytics(
        val analyticsClient: AnalyticsClient,
        val eventAnalyticsClient: EventAnalyticsClient
)
