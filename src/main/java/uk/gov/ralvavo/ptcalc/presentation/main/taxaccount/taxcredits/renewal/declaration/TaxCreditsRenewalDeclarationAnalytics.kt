/*
 * Logs tax credit renewal analytics: actions go through the analytics client, and the
 * renewals-closed screen view goes through the event client. The restart action label is prefixed
 * with a short flow description built from the flow currently held in the flow repository.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration

import kotlin.NoWhenBranchMatchedException

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository

class TaxCreditsRenewalDeclarationAnalytics(val analyticsClient: AnalyticsClient,
                                            val taxCreditsRenewalFlowRepository: TaxCreditsRenewalFlowRepository,
                                            val auditClient: AuditClient,
                                            val eventAnalyticsClient: EventAnalyticsClient) {

    /**
     * Returns null when the repository holds no flow. Otherwise the label ends with a space so it
     * can be prefixed directly to other text. An ordinal above 5 throws
     * NoWhenBranchMatchedException.
     */
    fun flowLabel(): String? {
        val flow = taxCreditsRenewalFlowRepository.value
        // Labels follow the declaration order of the flow types
        flow?.let { return "${when (it.type.ordinal) {
            0 -> "single d"
            1 -> "single d2"
            2 -> "joint d"
            3 -> "joint d2"
            4 -> "single r"
            5 -> "joint r"
            else -> throw NoWhenBranchMatchedException()
        }} " }
        return null
    }

    /**
     * Always logs the start-again action. When a flow exists, a second action is logged; for
     * example, a flow of ordinal 2 gives the label "joint d complete again".
     */
    fun trackRestart() {
        analyticsClient.logAction("tax credit renewal", "start again", "start again")
        flowLabel()?.let {
            analyticsClient.logAction("tax credit renewal", "complete again", "${it}complete again")
        }
    }

    fun trackRetrieveError() {
        analyticsClient.logAction("errors", "retrieve", "claims tcr error")
    }

    /** The renewals-closed screen's view (shown in place of the declarations while renewals are shuttered). */
    fun screenview_your_declarations_shutter_TCRenewal() {
        eventAnalyticsClient.logEvent("screenview_declarations_shutter_tcr")
    }
}
