/*
 * Bundles an analytics client and an audit client into one injectable value.
 */
package uk.gov.ralvavo.ptcalc.presentation.userpanel

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class UserPanelAnalytics(
    val analyticsClient: AnalyticsClient,
    val auditClient: AuditClient
)
