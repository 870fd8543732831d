/*
 * Reports a PAYE display error to two channels: an analytics action when an error number is given,
 * and, on every call, an audit event that carries the resolved error title and body strings.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import android.content.Context
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder

class PayeAnalytics(
    private val context: Context,
    private val analyticsClient: AnalyticsClient,
    private val eventAnalyticsClient: EventAnalyticsClient,
    private val auditClient: AuditClient,
    val trackedUrlBuilder: TrackedUrlBuilder) {

    fun showDisplayError(displayErrorInt: Int?, detailTitle: Int, detailBody: Int) {
        // A null error number skips only the analytics action; the audit event below is still
        // sent.
        if (displayErrorInt != null) {
            analyticsClient.logAction("paye summary", "display error", "$displayErrorInt")
        }

        val detailsMap = mutableMapOf<String, String>()
        // detailTitle and detailBody are string resource ids resolved through the context, so each
        // must name an existing resource or getString throws.
        detailsMap["errorCode"] = context.getString(detailTitle)
        detailsMap["errorBody"] = context.getString(detailBody)
        auditClient.auditEvent("DisplayErrorEvent", optionalDetails = detailsMap)
    }
}
