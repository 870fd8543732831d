/*
 * Sends alert and tap events to up to three analytics sinks held as final fields. The two
 * alert-closed methods write to all three: an action on analyticsClient, a parameter event on the
 * event logger, and an ordered map to the audit logger under "IxraDex". The money-alert,
 * maybe-later and learn-more methods use only the event and audit loggers, passing the given url
 * and the category "money". The methods share no mutable state and can be called in any order.
 */
package cyvavia;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.analytics6.TapEventUrl;
import app.analytics6.TapEventUrlSso;

import app.util.CompatHelpers;

public final class IxraDexAlertTracker {

    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger auditClient;

    public IxraDexAlertTracker(
            AnalyticsClient analyticsClient,
            AnalyticsLogger auditClient,
            ExtendedAnalyticsLogger eventAnalyticsClient
    ){
        // The null checks run before assignment, so a constructed tracker never has a null client
        // field.
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;


    }

    public final void trackAlertClosedEligible() {
        analyticsClient.logAction("hts", "alert closed", "eligible for help to save");
        eventAnalyticsClient.logParamEvent("alert_closed", CompatHelpers.singletonMap("alert_type", "eligible for help to save"));
        // linkedMapOf keeps insertion order, so the audit payload lists eventName before
        // alertType. The third argument to logEventWithDetails is passed as null.
        LinkedHashMap eventParams = MapsKt.linkedMapOf(new Pair<>("eventName", "alertClosed"),
                new Pair<>("alertType", "eligibleForIxraDex"));
        auditClient.logEventWithDetails(eventParams, "IxraDex", null);

    }

    public final void trackAlertClosedAccountUnused() {
        analyticsClient.logAction("hts", "alert closed", "account unused");
        eventAnalyticsClient.logParamEvent("alert_closed", CompatHelpers.singletonMap("alert_type", "account unused"));
        LinkedHashMap eventParams = MapsKt.linkedMapOf(new Pair<>("eventName", "alertClosed"),
                new Pair<>("alertType", "accountUnused"));
        auditClient.logEventWithDetails(eventParams, "IxraDex", null);

    }

    public final void trackMoneyAlert(String url) {
        // The url is passed as both of the first two arguments to each logger.
        eventAnalyticsClient.logItemView(url, url, "money");
        auditClient.logAlertShown(url, url, "money");

    }

    public final void trackMaybeLater(String url) {
        // New tap-event objects are built on every call with the same constructor arguments, one
        // of each type, for the two loggers.
        TapEventUrl tapEventUrl = new TapEventUrl("", false);
        eventAnalyticsClient.logUrlEvent("maybe later", url, "money", tapEventUrl);

        TapEventUrlSso tapEventUrlSso = new TapEventUrlSso("", false);
        auditClient.logSsoTapEvent("maybe later", url, "money", tapEventUrlSso);
    }

    public final void trackLearnMore(String url) {
        TapEventUrl tapEventUrl = new TapEventUrl("", false);
        eventAnalyticsClient.logUrlEvent("learn more", url, "money", tapEventUrl);

        TapEventUrlSso tapEventUrlSso = new TapEventUrlSso("", false);
        auditClient.logSsoTapEvent("learn more", url, "money", tapEventUrlSso);
    }
}
