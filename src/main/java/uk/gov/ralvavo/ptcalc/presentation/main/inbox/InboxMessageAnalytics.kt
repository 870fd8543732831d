/*
 * Groups an analytics client, an audit client and a crash-reporting client into one object, each
 * held as a private constructor property.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class InboxMessageAnalytics(private val analyticsClient: AnalyticsClient,
                            private val auditClient: AuditClient,
                            private val crashReportingClient: CrashReportingClient)
