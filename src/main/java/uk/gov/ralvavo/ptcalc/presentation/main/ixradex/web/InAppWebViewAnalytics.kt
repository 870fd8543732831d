/*
 * Bundles the analytics and audit clients that the web view presenter uses for tracking.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.web

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class InAppWebViewAnalytics(

        val analyticsClient: AnalyticsClient,
        val auditClient: AuditClient
)
