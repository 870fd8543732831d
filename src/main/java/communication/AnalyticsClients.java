package communication;

import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;
import Y6.d_2;

public final class AnalyticsClients {
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsClient analyticsClient;

    /**
     * Both clients are checked for null up front, so a half-built holder can never exist.
     */
    public AnalyticsClients(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger extendedAnalyticsLogger) {
        d_2.v(analyticsClient, "analyticsClient");
        d_2.v(extendedAnalyticsLogger, "eventAnalyticsClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = extendedAnalyticsLogger;
    }
}
