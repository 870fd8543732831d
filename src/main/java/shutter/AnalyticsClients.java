/*
 * Groups three analytics dependencies into one object: a client, an audit logger and an extended
 * event logger. The constructor throws on any null argument.
 */
package shutter;

import app.analytics6.AnalyticsClient;

import app.analytics6.AnalyticsLogger;

import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsClients {
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger auditClient;

    /**
     * Arguments arrive as client, audit logger, then event logger. This order differs from the
     * field order and the check order, so callers must follow the signature.
     */
    public AnalyticsClients(
            AnalyticsClient analyticsClient,
            AnalyticsLogger auditClient,
            ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }
}
