/*
 * Groups the analytics, audit and crash reporting clients for the bonus information screen. It
 * declares no methods of its own.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bonus

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.CrashlyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class BonusInfoAnalytics(
		private val analyticsClient: AnalyticsClient,
		private val auditClient: AuditClient,
		private val crashReportingClient: CrashlyticsClient) {

}
