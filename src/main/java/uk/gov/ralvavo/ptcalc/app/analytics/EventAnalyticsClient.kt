package uk.gov.ralvavo.ptcalc.app.analytics

/**
 * AnalyticsClientManager only works with a FirebaseAnalyticsClient instance.
 */
interface EventAnalyticsClient {
    /** Logs a named event with optional parameters. */
    fun logEvent(eventName: String, params: Map<String, String>? = null)
}
