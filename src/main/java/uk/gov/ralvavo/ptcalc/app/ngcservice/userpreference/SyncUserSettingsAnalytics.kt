/*
 * Holds analytics, event analytics and audit clients as public read-only properties, with no
 * behaviour of its own.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class SyncUserSettingsAnalytics(
    val analyticsClient: AnalyticsClient,
    val eventAnalyticsClient: EventAnalyticsClient,
    val auditClient: AuditClient
)
