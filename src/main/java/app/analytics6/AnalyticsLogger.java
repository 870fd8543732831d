package app.analytics6;

import java.util.Map;

/**
 * Event logging contract; NoOpAnalyticsLogger implements every method as doing nothing beyond some
 * null checks.
 */
public interface AnalyticsLogger {
    void reset();

    void logAppEvent(String eventName);

    void logTapEvent(String userInteraction, String screenName, String eventName, TapEventUrlSso tapEventUrlSso);

    void logSsoTapEvent(String userInteraction, String screenName, String eventName, TapEventUrlSso tapEventUrlSso);

    void logSelect(String eventName, String screenName);

    void logShow(String eventName, String screenName, String eventType);

    void logCopy(String eventName, String screenName, String eventType);

    void logItemSelected(String itemName, String eventName, String screenName);

    void logCustomEvent(String eventName);

    void logScreenTap(String eventName, String screenName, TapEventUrlSso tapEventUrlSso);

    /**
     * The map is passed raw, so key and value types are not enforced.
     */
    void logEventWithDetails(Map details, String eventName, String screenName);

    void logScreenView(String screenName);
}
