/*
 * Open class that privately holds an analytics client and an audit client, so subclasses cannot
 * reach either field directly.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.support

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

open class SupportFormAnalytics(
    private val analyticsClient: AnalyticsClient,
    private val auditClient: AuditClient
)
