/*
 * Bundles three analytics outlets so code such as the employment screen's click handler can reach
 * a tracker, a parameterised event logger and an audit logger through one object.
 */
package app.paye.youremployment;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsClients {
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger auditClient;

    /**
     * The constructor takes the audit logger second and the event logger third, unlike the field
     * order.
     */
    public AnalyticsClients(AnalyticsClient analyticsClient, AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        // All three are checked before any field is set.
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");

        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }
}
