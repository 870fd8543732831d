/*
 * Bundles an analytics client and an audit client for the PIN entry menu, with no behaviour of its
 * own.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.menu

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class EnterPinMenuAnalytics(
    private val analyticsClient: AnalyticsClient,
    private val auditClient: AuditClient,
)
