/*
 * Groups the three analytics clients that TaldaVexViewModel logs to: analyticsClient for actions
 * and screen names, eventAnalyticsClient for parameterised events, and auditClient for events with
 * detail maps.
 */
package app.taldavex;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsClients {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public AnalyticsClients(AnalyticsClient analyticsClient, AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        // All three clients are required, and a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
    }

}
