/*
 * Wraps the analytics client that the public home view model casts and logs through.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.home

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient

class PublicHomeAnalytics(
    val analyticsClient: AnalyticsClient
)
