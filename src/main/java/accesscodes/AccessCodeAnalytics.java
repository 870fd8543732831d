/*
 * Reports access-code screens and events to two sinks. One is a category, action and label event
 * sent through the static AnalyticsTracker helper on the AnalyticsClient. The other is a named
 * event with a parameter map on the ExtendedAnalyticsLogger. Each sync method sends the same label
 * to both sinks, and the overlay method makes two screen-view calls before its count events. The
 * screen methods cast the AnalyticsClient to GtmScreenTracker, so a client of any other type makes
 * them throw ClassCastException.
 */
package accesscodes;

import app.analytics.GtmScreenTracker;

import java.util.LinkedHashMap;

import analytics.AnalyticsTracker;
import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;
import kotlin.Pair;

public final class AccessCodeAnalytics {
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public AccessCodeAnalytics(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
    }

    /** A screen over the web sign-in (the key entry) viewed, by its name. */
    public final void trackScreenView(String screenName) {
        ((GtmScreenTracker) this.analyticsClient).logScreen(screenName);
    }

    public final void trackAutoSync(String label) {
        AnalyticsTracker.trackEvent(this.analyticsClient, "hmrc authenticator", "auto sync", label);
        // The one-entry map keys the label under a name that differs from the event name. For
        // example, label "time synced" gives event access_codes_auto_sync with
        // accesscodes_auto_sync set to "time synced".
        LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(new Pair("accesscodes_auto_sync", label));
        this.eventAnalyticsClient.logParamEvent("access_codes_auto_sync", map);
    }

    public final void trackManualSync(String label) {
        AnalyticsTracker.trackEvent(this.analyticsClient, "hmrc authenticator", "manual sync", label);
        LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(new Pair("accesscodes_manual_sync", label));
        this.eventAnalyticsClient.logParamEvent("access_codes_manual_sync", map);
    }

    /**
     * The overlay over the web sign-in opened with [count] access codes: its screen view and the count, as the
     * access codes list reports its own.
     */
    public final void trackAccessCodesScreenOverlayOpened(int count) {
        ((GtmScreenTracker) this.analyticsClient).setScreenName("access codes overlay");
        this.eventAnalyticsClient.logScreenView("access codes overlay");
        // The count goes out as text to both sinks, so 3 is sent as "3".
        AnalyticsTracker.trackEvent(this.analyticsClient, "hmrc authenticator", "view access codes", String.valueOf(count));
        this.eventAnalyticsClient.logParamEvent("access_codes_count", kotlin.collections.MapsKt.linkedMapOf(new Pair("accesscodes_count", String.valueOf(count))));
    }
}
