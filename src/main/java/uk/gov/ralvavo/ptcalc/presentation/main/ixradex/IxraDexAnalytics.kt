/*
 * Bundles the analytics, event analytics, audit and crash reporting clients into one injectable
 * object, so code that needs several of them can take a single dependency.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex

import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.CrashlyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class IxraDexAnalytics
@Inject
constructor(
    val analyticsClient: AnalyticsClient,
    val eventAnalyticsClient: EventAnalyticsClient,
    val auditClient: AuditClient,
    val crashReportingClient: CrashlyticsClient
)
