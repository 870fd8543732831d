/*
 * Records the closing of a reminder alert in three places in turn: an action log, a named event
 * carrying the alert type, and an audit event. Both methods send the same fixed strings and differ
 * only in the alert label.
 */
package uk.gov.ralvavo.ptcalc.domain.hts

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

class HtsRemindersAnalytics(
        private val analyticsClient: AnalyticsClient,
        private val eventAnalyticsClient: EventAnalyticsClient,
        private val auditClient: AuditClient
) {

    fun trackEligibleAlertClosed() {
        analyticsClient.logAction("hts", "alert closed", "eligible for help to save")
        eventAnalyticsClient.logEvent(
                "alert_closed",
                mapOf("alert_type" to "eligible for help to save")
        )
        // The audit entry uses the event name IxraDex and puts the alert type in camel case, not
        // in the spaced form the two analytics calls use.
        auditClient.auditEvent(
                eventName = "IxraDex",
                optionalDetails = mapOf(
                        "eventName" to "alertClosed",
                        "alertType" to "eligibleForIxraDex"
                )
        )
    }

    fun trackAccountUnusedAlertClosed() {
        analyticsClient.logAction("hts", "alert closed", "account unused")
        eventAnalyticsClient.logEvent(
                "alert_closed",
                mapOf("alert_type" to "account unused")
        )
        auditClient.auditEvent(
                eventName = "IxraDex",
                optionalDetails = mapOf(
                        "eventName" to "alertClosed",
                        "alertType" to "accountUnused"
                )
        )
    }
}
