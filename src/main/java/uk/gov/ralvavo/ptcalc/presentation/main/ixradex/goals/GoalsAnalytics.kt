/*
 * Sends monthly goal analytics events in which only the action varies, and exposes the audit
 * client for callers to log to directly.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

open class GoalsAnalytics(private val analyticsClient: AnalyticsClient, val auditClient: AuditClient) {
    fun trackEvent(action: String) {
        analyticsClient.trackEvent("hts", "monthly goal", action)
    }
}
