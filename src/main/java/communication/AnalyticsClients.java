/*
 * Bundles two analytics loggers into one value so a view model can take both through a single
 * dependency. The constructor rejects null for either one before storing it.
 */
package communication;

import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsClients {
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsClient analyticsClient;

    public AnalyticsClients(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger extendedAnalyticsLogger) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        // The null check names the second argument by its field name, "eventAnalyticsClient", so a
        // failure reports the field rather than the parameter.
        Intrinsics.checkNotNullParameter(extendedAnalyticsLogger, "eventAnalyticsClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = extendedAnalyticsLogger;
    }
}
