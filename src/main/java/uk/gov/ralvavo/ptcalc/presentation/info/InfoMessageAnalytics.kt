/*
 * Groups the analytics, audit and event analytics clients into one holder, which the info message
 * view model receives as a single argument.
 */
package uk.gov.ralvavo.ptcalc.presentation.info

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

internal class InfoMessageAnalytics(
    val analyticsClient: AnalyticsClient,
    val auditClient: AuditClient,
    val eventAnalyticsClient: EventAnalyticsClient
)
