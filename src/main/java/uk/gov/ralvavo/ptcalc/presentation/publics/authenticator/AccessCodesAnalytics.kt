package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator

import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

/**
 * @property eventAnalyticsClient The event analytics client.
 * @property auditClient The audit client.
 */
class AccessCodesAnalytics(
    val analyticsClient: uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient,
    val eventAnalyticsClient: EventAnalyticsClient,
    val auditClient: uk.gov.ralvavo.ptcalc.app.audit.AuditClient
)
