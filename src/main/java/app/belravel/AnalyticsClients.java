/*
 * Bundles three analytics collaborators into one holder, so a single injected object can pass all
 * of them to a view model. The constructor rejects a null for any of the three before storing each
 * in a public final field.
 */
package app.belravel;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

public final class AnalyticsClients {
    public final AnalyticsLogger auditClient;
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public AnalyticsClients(AnalyticsClient analyticsClient, AnalyticsLogger analyticsLogger, ExtendedAnalyticsLogger extendedAnalyticsLogger) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(extendedAnalyticsLogger, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(analyticsLogger, "auditClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = extendedAnalyticsLogger;
        this.auditClient = analyticsLogger;
    }
}
