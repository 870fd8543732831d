/*
 * Groups the screen analytics, audit and event analytics clients that PaperlessReminderViewModel
 * calls together when a reminder is dismissed.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.obdanix

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class ObdaNixAnalytics(
        val analyticsClient: AnalyticsClient,
        val auditClient: AuditClient,
        val eventAnalyticsClient: EventAnalyticsClient
)
