/*
 * Records that the account-end interrupt alert was shown, sending it both as a categorised action
 * to the analytics client and as a named event with details to the audit logger. The constructor
 * rejects null clients, so both are always set for the other classes that log through them.
 */
package app.bridadex;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class BridaDexAnalytics {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;

    public BridaDexAnalytics(AnalyticsClient analyticsClient, AnalyticsLogger auditClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
    }

    /**
     * The same alert event goes out twice: once as category, action and label strings, and once as
     * an insertion-ordered map of event name and alert type, sent under the "IxraDex" key.
     */
    public final void logAlertShown() {
        this.analyticsClient.logAction("hts", "alert shown", "account end interrupt");
        LinkedHashMap map = MapsKt.linkedMapOf(new Pair<>("eventName", "alertShown"), new Pair<>("alertType", "accountEndInterrupt"));
        this.auditClient.logEventWithDetails(map, "IxraDex", null);
    }
}
