/*
 * Bundles the AnalyticsClient and EventAnalyticsClient that the communication navigation menu view
 * model takes as one constructor argument.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

class CommunicationNavigationMenuAnalytics(
    val analyticsClient: AnalyticsClient,
    val eventAnalyticsClient: EventAnalyticsClient,
)
