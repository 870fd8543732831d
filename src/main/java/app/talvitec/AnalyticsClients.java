/*
 * Holds the three analytics sinks that the click handlers read together, each in a final field set
 * once at construction.
 */
package app.talvitec;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsClients {
    public final AnalyticsClient analytics;
    public final ExtendedAnalyticsLogger eventAnalytics;
    public final AnalyticsLogger audit;

    /**
     * Arguments come as general client, audit, then event logger, unlike the field order; all
     * three are null-checked before any field is set.
     */
    public AnalyticsClients(AnalyticsClient analyticsClient, AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.analytics = analyticsClient;
        this.eventAnalytics = eventAnalyticsClient;
        this.audit = auditClient;
    }
}
