package extensions

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient

/**
 * Reports a user action on a screen to the screen analytics: the page name is the event category.
 */
fun AnalyticsClient.trackActionOnPage(pageName: String, eventAction: String, eventLabel: String? = null) =
    logAction(pageName, eventAction, eventLabel)
