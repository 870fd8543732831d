/*
 * Groups the analytics, event analytics and audit clients into one constructor argument;
 * TaxCreditsUpcomingPaymentsPresenter reads the first two fields directly.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class TaxCreditsUpcomingPaymentsAnalytics(
    val analyticsClient: AnalyticsClient,
    val eventAnalyticsClient: EventAnalyticsClient,
    val auditClient: AuditClient
)
