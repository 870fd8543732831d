/*
 * Declares the logging calls for app, tap, sign-in error, show, alert, item-selection and screen
 * events, with screen and event names passed as strings and an optional TapEventUrlSso for taps.
 * NoOpAnalyticsLogger implements every method without recording anything.
 */
package app.analytics6;

import java.util.Map;

public interface AnalyticsLogger {
    void flushEvents();

    void logAppEvent(String eventName);

    void logTapEvent(String userInteraction, String screenName, String eventName, TapEventUrlSso tapEventUrlSso);

    void logSsoTapEvent(String userInteraction, String screenName, String eventName, TapEventUrlSso tapEventUrlSso);

    void logSignInError(String errorCode, String errorText);

    void logShow(String eventName, String screenName, String eventType);

    void logAlertShown(String itemName, String screenName, String appSection);

    void logItemSelected(String itemName, String eventName, String screenName);

    void logCallOutsideUkAction(String action);

    void logScreenTap(String eventName, String screenName, TapEventUrlSso tapEventUrlSso);

    /**
     * details is a raw Map, so the compiler checks neither its key types nor its value types.
     */
    void logEventWithDetails(Map details, String eventName, String screenName);

    void logScreenView(String screenName);
}
