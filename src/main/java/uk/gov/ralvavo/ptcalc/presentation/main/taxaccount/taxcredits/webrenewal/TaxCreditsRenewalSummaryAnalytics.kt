package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal

import javax.inject.Inject

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

/**
 * Holds only injected clients and declares no members, so no events are sent from it.
 */
class TaxCreditsRenewalSummaryAnalytics @Inject constructor(
    private val analyticsClient: AnalyticsClient,
    private val auditClient: AuditClient,
    private val eventAnalyticsClient: EventAnalyticsClient,
)
