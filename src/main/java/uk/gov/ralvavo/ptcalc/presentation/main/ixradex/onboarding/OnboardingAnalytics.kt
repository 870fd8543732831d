/*
 * Holds an analytics client and an audit client for onboarding; it declares no methods.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class OnboardingAnalytics(
    val analyticsClient: AnalyticsClient,
    val auditClient: AuditClient
)
