/*
 * Holds the analytics and audit clients the reminders presenter tracks its actions through.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class IxraDexRemindersSettingsAnalytics(
    val analyticsClient: AnalyticsClient,
    val auditClient: AuditClient
)
