package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal

import javax.inject.Inject

import analytics.DefaultAnalyticsClient

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient

/**
 * The renewal summary's analytics: its screen, audit and event clients, and the image shared event.
 */
class TaxCreditsRenewalSummaryAnalytics @Inject constructor(
    val analyticsClient: AnalyticsClient,
    val auditClient: AuditClient,
    private val eventAnalyticsClient: EventAnalyticsClient,
) {
    /** The screen and event clients, as the renewal summary names them. */
    val googleAnalyticsClient: AnalyticsClient get() = analyticsClient
    val firebaseAnalyticsClient: EventAnalyticsClient get() = eventAnalyticsClient

    /** The summary's image was shared. */
    fun trackImageShared() {
        analyticsClient.logAction("screen shared or saved", "image shared", "tcr declaration received")
    }
}

/** A screen view on the screen client (its tag manager tracker), as the renewal summary sends it. */
fun AnalyticsClient.trackScreen(screenName: String) = (this as DefaultAnalyticsClient).logScreen(screenName)

/** A screen view on the event client. */
fun EventAnalyticsClient.logScreenView(eventName: String) = logEvent(eventName)

/** An audit event with its label and details. */
fun AuditClient.audit(eventName: String, label: String, details: Map<String, String>) = auditEvent(eventName, label, details)
