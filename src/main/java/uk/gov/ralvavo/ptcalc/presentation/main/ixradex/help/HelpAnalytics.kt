/*
 * Groups the analytics, audit and event clients that help screens use, so one injected object
 * carries all three.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class HelpAnalytics(
    val analyticsClient: AnalyticsClient,
    val auditClient: AuditClient,
    val eventAnalyticsClient: EventAnalyticsClient,
)
