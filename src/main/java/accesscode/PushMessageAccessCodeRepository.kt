package accesscode

import analytics.trackScreen
import app.analytics6.AnalyticsClient

/**
 * The push message access code screen's trackers, which its view model hands the screen: the screen view by name and
 * the screen's analytics event (category, action).
 */
class PushMessageAccessCodeRepository(analyticsClient: AnalyticsClient) {
    val screenTracker = ScreenTracker(analyticsClient)
    val eventTracker = EventTracker(analyticsClient)

    class ScreenTracker(private val analyticsClient: AnalyticsClient) {
        fun trackScreen(screenName: String) = analyticsClient.trackScreen(screenName)
    }

    class EventTracker(private val analyticsClient: AnalyticsClient) {
        fun trackEvent(category: String, action: String) = analyticsClient.logAction(category, action)
    }
}
