/*
 * Bundles the screen-view and event analytics clients that the view model reports to.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.belravel

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

internal class BelraVelListAnalytics(
	val analyticsClient: AnalyticsClient,
	val eventAnalyticsClient: EventAnalyticsClient
)
