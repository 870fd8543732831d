/*
 * Declares a wider set of analytics calls than AnalyticsLogger, adding collection switches, copy,
 * language, share, rating and parameter-map events. Here URL taps carry a TapEventUrl rather than
 * a TapEventUrlSso. NoOpExtendedAnalyticsLogger implements every method without recording
 * anything.
 */
package app.analytics6;

import java.util.Map;

public interface ExtendedAnalyticsLogger {
    void logAccessCodeCopied();

    void logUseWelshSelected();

    /**
     * The interface keeps no flag itself, so any on or off state lives in the implementing class.
     */
    void enableCollection();

    void disableCollection();

    void logCallOutsideUkAction(String action);

    void logScreenView(String screenName);

    void logButtonTap(String screenName, String itemName, String extra);

    void logAppError(String errorCode, String errorText, String screenName);

    void logUrlEvent(String buttonName, String screenName, String appSection, TapEventUrl tapUrl);

    void logTapUrl(String buttonName, String screenName, TapEventUrl tapEventUrl);

    void logSignInError(String errorCode, String errorText);

    void logNavigation(String eventName, String screenName);

    void logShowScreen(String itemName);

    void logParamEvent(String event, Map params);

    void logItemShown(String itemName, String itemType, String screenName);

    void logItemView(String eventName, String screenName, String extra);

    void logItemWithParams(String itemName, Map params);

    void logErrorDetails(String errorCode, String errorText, Map params);

    void logButtonLabel(String screenName, String buttonText);

    void logShare(String shareMethod, String screenName, String eventType, String extra);

    void logShareWithParams(String shareMethod, Map params);

    /**
     * logRating is the only method here whose eventType is an int rather than a String.
     */
    void logRating(String eventName, int eventType, String extra);

    void logButtonTapUrl(String buttonName, String screenName, TapEventUrl tapEventUrl, Map params);
}
