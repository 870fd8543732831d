package app.accesscode2;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;


/**
 * Groups the two analytics clients used by the access-code edit screen; both must be non-null.
 */
public final class AccessCodeAnalytics {
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public AccessCodeAnalytics(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
    }
}
