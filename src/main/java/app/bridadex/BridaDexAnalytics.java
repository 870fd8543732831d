package app.bridadex;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import tracking.AnalyticsTracker;
import util.DateUtils;

/**
 * Sends each end-of-account alert event both to screen analytics and to the audit log.
 */
public final class BridaDexAnalytics {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;

    public BridaDexAnalytics(AnalyticsClient analyticsClient, AnalyticsLogger auditClient) {
        Y6.d_2.v(analyticsClient, "analyticsClient");
        Y6.d_2.v(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
    }

    public final void logAlertShown() {
        AnalyticsTracker.trackAlert(this.analyticsClient, "hts", "alert shown", "account end interrupt");
        LinkedHashMap map = MapsKt.linkedMapOf(new Pair<>("eventName", "alertShown"), new Pair<>("alertType", "accountEndInterrupt"));
        // The trailing 2 is a mask leaving the second argument, passed as null, at its default.
        DateUtils.logEvent(this.auditClient, "IxraDex", null, map, 2);
    }
}
