/*
 * Bundles three analytics collaborators into one object that is passed around whole. The fields
 * are public and final, so readers use them directly and they cannot be replaced after
 * construction.
 */
package app.tordato;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsClients {
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger auditClient;

    /**
     * The argument order differs from the field order: the second argument becomes auditClient and
     * the third becomes eventAnalyticsClient. Each null check names the field, not the parameter.
     */
    public AnalyticsClients(AnalyticsClient analyticsClient, AnalyticsLogger analyticsLogger, ExtendedAnalyticsLogger extendedAnalyticsLogger) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(extendedAnalyticsLogger, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(analyticsLogger, "auditClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = extendedAnalyticsLogger;
        this.auditClient = analyticsLogger;
    }
}
