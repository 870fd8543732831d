package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

/**
 * Aggregates the analytics clients used by the access code help screens.
 */
class AccessCodesHelpDetailAnalytics(
    val analyticsClient: AnalyticsClient,
    val eventAnalyticsClient: EventAnalyticsClient
)
