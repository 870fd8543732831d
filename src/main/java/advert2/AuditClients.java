/*
 * Holds an analytics client and an audit logger together so both can be passed around as one
 * dependency; the constructor throws if either argument is null.
 */
package advert2;

import app.analytics6.AnalyticsClient;

import app.analytics6.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AuditClients {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;

    public AuditClients(AnalyticsClient analyticsClient, AnalyticsLogger auditClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
    }
}
