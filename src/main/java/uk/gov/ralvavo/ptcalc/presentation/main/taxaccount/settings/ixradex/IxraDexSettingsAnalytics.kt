/*
 * Holds the analytics and audit clients handed to the IxraDex settings screen.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class IxraDexSettingsAnalytics(
  val analyticsClient: AnalyticsClient,
  val auditClient: AuditClient
)
