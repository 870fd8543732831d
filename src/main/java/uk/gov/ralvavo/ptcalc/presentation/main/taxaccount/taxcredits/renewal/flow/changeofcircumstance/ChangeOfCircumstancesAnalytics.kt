package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance

import javax.inject.Inject

import analytics.DefaultAnalyticsClient

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient

/**
 * Analytics tracking of events associated with [ChangeMoreCircumstancesFragment].
 */
class ChangeOfCircumstancesAnalytics @Inject constructor(
    private val analyticsClient: AnalyticsClient,
    private val eventAnalyticsClient: EventAnalyticsClient
) {
    /**
     * Sends the screen name to both analytics clients.
     */
    fun trackScreenView() {
        (analyticsClient as DefaultAnalyticsClient).logScreen("tcr report further changes")
        eventAnalyticsClient.logEvent("screenview_tcr_report_further_changes")
    }

    fun addChangeOfCircumstances() {
        // The three strings are category, action and label.
        analyticsClient.logAction(
            "tax credit renewal",
            "report more",
            "report another coc"
        )
    }

    /**
     * Sent when the user picks the exit option before leaving for the web service.
     */
    fun trackExit() {
        analyticsClient.logAction(
            "tax credit renewal",
            "finished",
            "exited change of circumstances"
        )
    }
}
