/*
 * Holds the analytics client and the audit logger passed on to AnalyticsViewModel. The constructor
 * rejects a null for either one before it stores anything.
 */
package app.analytics3;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsClients {
    public final AnalyticsClient analytics;
    public final AnalyticsLogger audit;

    public AnalyticsClients(
            AnalyticsClient analyticsClient,
            AnalyticsLogger auditClient
    ) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");

        analytics = analyticsClient;
        audit = auditClient;
    }
}
