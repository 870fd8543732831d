/*
 * Bundles three analytics collaborators into one object: a general client, an extended event
 * logger and an audit logger. Kotlin's parameter checks make construction fail when any of them is
 * null.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

public final class AnalyticsClients {
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger auditClient;

    /**
     * The parameter order differs from the field order: the audit client comes second and the
     * event client third, so callers must pass them by position in that order.
     */
    public AnalyticsClients(AnalyticsClient analyticsClient, AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }
}
