/*
 * Forwards renewal-details events to the injected analytics and audit clients. The flow repository
 * and event client are not used here and are only exposed as properties for callers.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository

class TaxCreditsRenewalDetailsAnalytics(val analyticsClient: AnalyticsClient, val auditClient: AuditClient, val taxCreditsRenewalFlowRepository: TaxCreditsRenewalFlowRepository, val eventAnalyticsClient: EventAnalyticsClient) {

    fun trackClaimsError() {
        // Takes no input and reports one fixed set of strings for a claims retrieval failure.
        analyticsClient.logAction("errors", "retrieve", "claims tcr error")
    }

    /** Audits the renewal's start with the reference it was started under. */
    fun auditTrackRenewalStarted(referenceNo: String?) {
        auditClient.auditEvent("taxCreditsRenewalStarted", referenceNo)
    }
}
