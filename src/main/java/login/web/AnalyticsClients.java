/*
 * Bundles the three analytics and audit loggers into one immutable value so they can be passed
 * around together; the constructor rejects a null for any of them, so each field is non-null once
 * the object exists.
 */
package login.web;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

public final class AnalyticsClients {
    public final AnalyticsClient eventAnalyticsClient;
    public final ExtendedAnalyticsLogger analyticsClient;
    public final AnalyticsLogger auditClient;

    public AnalyticsClients(
        final ExtendedAnalyticsLogger analyticsClient,
        final AnalyticsLogger auditClient,
        final AnalyticsClient eventAnalyticsClient) {
        // Each check carries the parameter name, so a failure shows which of the three loggers was
        // missing.
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }
}
