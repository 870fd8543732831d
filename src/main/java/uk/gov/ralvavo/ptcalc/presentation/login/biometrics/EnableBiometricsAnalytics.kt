/*
 * Bundles an analytics client and an audit client for the screen that enables biometrics.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.biometrics

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class EnableBiometricsAnalytics(
    val analyticsClient: AnalyticsClient,
    val auditClient: AuditClient
)
