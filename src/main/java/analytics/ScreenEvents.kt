package analytics

import app.analytics.GtmScreenTracker
import app.analytics6.AnalyticsClient
import app.analytics6.AnalyticsLogger

/*
 * A screen's view as its trackers name it: the screen name through the analytics client (the GA client logs it), the
 * audit event with no details.
 */

fun AnalyticsClient.trackScreen(screenName: String) = (this as GtmScreenTracker).logScreen(screenName)

fun AnalyticsLogger.trackEvent(eventName: String, screenName: String) =
    logEventWithDetails(emptyMap<String, String>(), eventName, screenName)
