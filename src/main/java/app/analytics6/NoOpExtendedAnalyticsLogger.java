/*
 * Implements ExtendedAnalyticsLogger with bodies that store and send nothing, so every call
 * returns at once. Some methods still run Intrinsics.checkNotNullParameter on chosen arguments, so
 * a null there throws. Unchecked parameters accept null without complaint.
 */
package app.analytics6;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpExtendedAnalyticsLogger implements ExtendedAnalyticsLogger {
    @Override
    public final void logAccessCodeCopied() {
    }

    @Override
    public final void logUseWelshSelected() {
    }

    /**
     * No flag is kept, so enableCollection and disableCollection have no effect on later calls.
     */
    @Override
    public final void enableCollection() {
    }

    @Override
    public final void disableCollection() {
    }

    @Override
    public final void logCallOutsideUkAction(String action) {
    }

    @Override
    public final void logScreenView(String screenName) {
        // screenName is required here but is not checked by logButtonTap or logNavigation.
        Intrinsics.checkNotNullParameter(screenName, "screenName");
    }

    @Override
    public final void logButtonTap(String screenName, String itemName, String extra) {
    }

    @Override
    public final void logAppError(String errorCode, String errorText, String screenName) {
    }

    @Override
    public final void logUrlEvent(String buttonName, String screenName, String appSection, TapEventUrl tapUrl) {
    }

    @Override
    public final void logTapUrl(String buttonName, String screenName, TapEventUrl tapEventUrl) {
        // buttonName and screenName are required; tapEventUrl may be null.
        Intrinsics.checkNotNullParameter(buttonName, "buttonName");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
    }

    @Override
    public final void logSignInError(String errorCode, String errorText) {
    }

    @Override
    public final void logNavigation(String eventName, String screenName) {
    }

    @Override
    public final void logShowScreen(String itemName) {
    }

    @Override
    public final void logParamEvent(String event, Map params) {
        // Both the event name and the params map are required, though neither is read.
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public final void logItemShown(String itemName, String itemType, String screenName) {
        // The item and screen names are required; the item type may be null.
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
    }

    @Override
    public final void logItemView(String eventName, String screenName, String extra) {
    }

    @Override
    public final void logItemWithParams(String itemName, Map params) {
        // Only itemName is checked; params may be null.
        Intrinsics.checkNotNullParameter(itemName, "itemName");
    }

    @Override
    public final void logErrorDetails(String errorCode, String errorText, Map params) {
        // errorCode and errorText are required; params may be null.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(errorText, "errorText");
    }

    @Override
    public final void logButtonLabel(String screenName, String buttonText) {
        // screenName goes unchecked and only buttonText is required.
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
    }

    @Override
    public final void logShare(String shareMethod, String screenName, String eventType, String extra) {
        // Only shareMethod is required; screenName, eventType and extra may be null.
        Intrinsics.checkNotNullParameter(shareMethod, "shareMethod");
    }

    @Override
    public final void logShareWithParams(String shareMethod, Map params) {
        // shareMethod is required, as in logShare; params may be null.
        Intrinsics.checkNotNullParameter(shareMethod, "shareMethod");
    }

    @Override
    public final void logRating(String eventName, int eventType, String extra) {
    }

    @Override
    public final void logButtonTapUrl(String buttonName, String screenName, TapEventUrl tapEventUrl, Map params) {
        // Only buttonName is checked, unlike logTapUrl, which also requires screenName.
        Intrinsics.checkNotNullParameter(buttonName, "buttonName");
    }
}
