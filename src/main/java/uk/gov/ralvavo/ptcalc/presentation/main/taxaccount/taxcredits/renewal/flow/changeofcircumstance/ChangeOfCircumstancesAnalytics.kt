/*
 * Wraps the analytics calls for the report-more-changes screen and the change-of-circumstances web
 * pages. A screen view goes to both the general client and the event client. Every other method
 * sends one three-part action through analyticsClient, with category tax credit renewal followed
 * by an action and a label. The track extension sends an action with only a category and an
 * action.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance

import javax.inject.Inject

import analytics.DefaultAnalyticsClient

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

/**
 * Analytics tracking of events associated with [ChangeMoreCircumstancesFragment].
 */
class ChangeOfCircumstancesAnalytics @Inject constructor(
    val analyticsClient: AnalyticsClient,
    private val eventAnalyticsClient: EventAnalyticsClient
) {
    /**
     * Requires the injected client to be a DefaultAnalyticsClient, the only type shown with
     * logScreen. Any other implementation makes the cast throw ClassCastException.
     */
    fun trackScreenView() {
        (analyticsClient as DefaultAnalyticsClient).logScreen("tcr report further changes")
        eventAnalyticsClient.logEvent("screenview_tcr_report_further_changes")
    }

    /**
     * Called when the user picks the report option.
     */
    fun addChangeOfCircumstances() {
        analyticsClient.logAction(
            "tax credit renewal",
            "report more",
            "report another coc"
        )
    }

    /**
     * Called from the exit option, just before the renewal web view is requested.
     */
    fun trackExit() {
        analyticsClient.logAction(
            "tax credit renewal",
            "finished",
            "exited change of circumstances"
        )
    }

    // The change of circumstances' web pages (ChangeOfCircumstancesWebViewFragment and its view model).

    fun trackRouteToCoCSuccess() =
        analyticsClient.logAction("tax credit renewal", "route to coc", "success")

    /**
     * These expression-bodied helpers return logAction's result, unlike the block-bodied methods
     * above.
     */
    fun trackRouteToCoCFailed() =
        analyticsClient.logAction("tax credit renewal", "route to coc", "failed")

    fun trackCocCompleted() =
        analyticsClient.logAction("tax credit renewal", "finished", "change of circumstances completed")

    fun trackFlowDataRetrievedWithDetails() =
        analyticsClient.logAction("tax credit renewal", "renewal flow data", "retrieved with details")

    fun trackFlowDataRetrievalFailure() =
        analyticsClient.logAction("tax credit renewal", "renewal flow data", "retrieval failed")

    fun trackUnexpectedServerError() =
        analyticsClient.logAction("tax credit renewal", "error", "unexpected server error")

    fun trackCocSessionServerError() =
        analyticsClient.logAction("tax credit renewal", "error", "coc session server error")

    fun trackNetworkFailure() =
        analyticsClient.logAction("tax credit renewal", "error", "network failure")
}

/** An event of category and action, with no label. */
fun AnalyticsClient.track(category: String, action: String) = logAction(category, action)
