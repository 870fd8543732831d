/*
 * Holds the screen-tracking client and the event-logging client, which the profile menu fragment
 * casts and calls on its first view.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.profile

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

class ProfileNavigationMenuAnalytics(
    val analyticsClient: AnalyticsClient,
    val eventAnalyticsClient: EventAnalyticsClient
)
