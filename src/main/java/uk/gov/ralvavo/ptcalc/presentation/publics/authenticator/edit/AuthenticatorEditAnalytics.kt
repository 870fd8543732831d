package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit

import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

/**
 * @property eventAnalyticsClient The event analytics client.
 */
class AuthenticatorEditAnalytics(
    val analyticsClient: uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient,
    val eventAnalyticsClient: EventAnalyticsClient
)
