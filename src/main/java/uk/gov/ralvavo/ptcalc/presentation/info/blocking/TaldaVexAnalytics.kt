/*
 * Bundles the analytics, audit and event analytics clients so the blocking message view model and
 * its factory can pass them as one value.
 */
package uk.gov.ralvavo.ptcalc.presentation.info.blocking

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

internal class TaldaVexAnalytics(
    val analyticsClient: AnalyticsClient,
    val auditClient: AuditClient,
    val eventAnalyticsClient: EventAnalyticsClient,
)
