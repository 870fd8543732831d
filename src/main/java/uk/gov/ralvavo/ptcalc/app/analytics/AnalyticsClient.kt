package uk.gov.ralvavo.ptcalc.app.analytics

/**
 * AnalyticsClientManager only works with a GoogleAnalyticsClient instance.
 */
interface AnalyticsClient {
    /** Logs a screen-analytics action: category, action and an optional label. */
    fun logAction(category: String, action: String, label: String? = null)
}
