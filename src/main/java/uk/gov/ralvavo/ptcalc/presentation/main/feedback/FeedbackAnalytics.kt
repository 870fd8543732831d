package uk.gov.ralvavo.ptcalc.presentation.main.feedback

import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

/**
 * Holds the analytics and audit clients together so the feedback view model takes one dependency
 * for both.
 */
class FeedbackAnalytics @Inject constructor(
    val analyticsClient: AnalyticsClient,
    val auditClient: AuditClient
) {
    /** The screen-analytics event (category, action, label). */
    fun trackEvent(category: String, action: String, label: String? = null) =
        analyticsClient.logAction(category, action, label)

    /** The audit event of that name. */
    fun sendAudit(eventName: String) = auditClient.auditEvent(eventName)
}
