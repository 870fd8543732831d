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
)
