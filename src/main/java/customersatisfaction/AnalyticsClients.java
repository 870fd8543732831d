/*
 * Groups three analytics collaborators into one immutable holder so they can be passed around
 * together. Every constructor argument is checked for null before any field is assigned, so a
 * constructed instance always has all three set.
 */
package customersatisfaction;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

public final class AnalyticsClients {

    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger auditClient;

    public AnalyticsClients(
            AnalyticsClient analyticsClient,
            AnalyticsLogger auditClient,
            ExtendedAnalyticsLogger eventAnalyticsClient) {
        // The checks run in a different order from the parameter list, so when several arguments
        // are null the error names analyticsClient, then eventAnalyticsClient, before auditClient.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }
}
