/*
 * Satisfies AnalyticsLogger with methods that record nothing. A few methods still run Kotlin's
 * non-null parameter checks, so a null in one of those arguments throws even though nothing is
 * logged. Every other argument, including null, is accepted silently.
 */
package app.analytics6;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpAnalyticsLogger implements AnalyticsLogger {
    @Override
    public final void flushEvents() {
    }

    @Override
    public final void logAppEvent(String eventName) {
    }

    @Override
    public final void logTapEvent(String userInteraction, String screenName, String eventName, TapEventUrlSso tapEventUrlSso) {
    }

    @Override
    public final void logSsoTapEvent(String userInteraction, String screenName, String eventName, TapEventUrlSso tapEventUrlSso) {
    }

    @Override
    public final void logSignInError(String errorCode, String errorText) {
    }

    @Override
    public final void logShow(String eventName, String screenName, String eventType) {
    }

    @Override
    public final void logAlertShown(String itemName, String screenName, String appSection) {
    }

    @Override
    public final void logItemSelected(String itemName, String eventName, String screenName) {
        // itemName and screenName must be non-null, while eventName may be null; neither value is
        // used afterwards.
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
    }

    @Override
    public final void logCallOutsideUkAction(String action) {
    }

    @Override
    public final void logScreenTap(String eventName, String screenName, TapEventUrlSso tapEventUrlSso) {
        // Only screenName is checked; eventName and tapEventUrlSso may be null.
        Intrinsics.checkNotNullParameter(screenName, "screenName");
    }

    @Override
    public final void logEventWithDetails(Map details, String eventName, String screenName) {
        // details must be non-null even though it is never read; eventName and screenName may be
        // null.
        Intrinsics.checkNotNullParameter(details, "details");
    }

    @Override
    public final void logScreenView(String screenName) {
        // screenName is checked and then discarded.
        Intrinsics.checkNotNullParameter(screenName, "screenName");
    }
}
