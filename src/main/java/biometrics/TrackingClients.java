/*
 * Pairs the analytics client used to track taps with the logger used for audit events, so the
 * sign-in view model takes both as one constructor argument; both must be non-null.
 */
package biometrics;

import kotlin.jvm.internal.Intrinsics;


import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;

public final class TrackingClients {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;

    public TrackingClients(AnalyticsClient analyticsClient, AnalyticsLogger auditClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
    }
}
