package app.pin.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;

/**
 * Groups the two analytics clients; construction fails if either is null.
 */
public final class AnalyticsBundle {
    public final ExtendedAnalyticsLogger analyticsClient;
    public final AnalyticsClient auditClient;

    public AnalyticsBundle(ExtendedAnalyticsLogger analyticsClient, AnalyticsClient auditClient) {
        super();
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
    }
}
