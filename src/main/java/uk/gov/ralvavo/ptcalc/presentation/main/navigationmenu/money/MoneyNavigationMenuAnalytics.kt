/*
 * Bundles the analytics, event-analytics and audit clients the money navigation menu needs into
 * one constructor argument.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class MoneyNavigationMenuAnalytics(
    val analyticsClient: AnalyticsClient,
    val eventAnalyticsClient: EventAnalyticsClient,
    val auditClient: AuditClient,
)
