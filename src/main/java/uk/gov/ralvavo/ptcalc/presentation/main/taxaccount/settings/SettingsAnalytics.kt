/*
 * Holds an analytics client and an audit client, both passed in through its plain constructor.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class SettingsAnalytics(
    private val analyticsClient: AnalyticsClient,
    private val auditClient: AuditClient,
)
