/*
 * Sends an audit event for the unauthorized display error. trackDisplayError builds a details map
 * from the error code and error body string resources, read through the context, and hands it to
 * the audit client under the DisplayErrorEvent name.
 */
package uk.gov.ralvavo.ptcalc.presentation.main

import android.content.Context
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class MainAnalytics(
    val context: Context,
    val analyticsClient: AnalyticsClient,
    val auditClient: AuditClient,
    val eventAnalyticsClient: EventAnalyticsClient
) {

    fun trackDisplayError() {
        val event = "DisplayErrorEvent"
        // Both values come from string resources, so they follow the device locale.
        val meta = mapOf(
            "errorCode" to context.getString(R.string.ptc_error_code_unauthorized),
            "errorBody" to context.getString(R.string.ptc_error_body_unauthorized),
        )
        auditClient.auditEvent(event, optionalDetails = meta)
    }
}
