package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

/**
 * @property eventAnalyticsClient The event analytics client.
 */
class AccessCodesHelpAnalytics(
    val analyticsClient: AnalyticsClient,
    val eventAnalyticsClient: EventAnalyticsClient
)
