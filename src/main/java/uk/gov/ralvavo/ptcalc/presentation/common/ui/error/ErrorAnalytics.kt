/*
 * Reports a shown error to analytics as a screen view and to audit as a DisplayErrorEvent with
 * error details.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error

import android.content.Context
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class ErrorAnalytics(
    private val analyticsClient: AnalyticsClient,
    private val auditClient: AuditClient,
    private val context: Context,
) {

    /**
     * id must be a string resource. Its text becomes errorCode, paired with the generic error
     * title and body.
     */
    fun trackError(id: Int) {
        this.sendErrorEvent(
            context.getString(R.string.trackerScreen_error_title),
            context.getString(id),
            context.getString(R.string.trackerScreen_error_body)
        )
    }

    private fun sendErrorEvent(title: String?, errorCode: String?, errorBody: String?) {
        // analytics
        title?.run {
            analyticsClient.trackScreen(title)
        }

        // audit
        auditClient.auditEvent(
            "DisplayErrorEvent",
            optionalDetails = mutableMapOf<String, String?>().apply {
                // Null values are left out, so the map may be empty.
                errorCode?.let { this["errorCode"] = it }
                errorBody?.let { this["errorBody"] = it }
            }
        )
    }
}
