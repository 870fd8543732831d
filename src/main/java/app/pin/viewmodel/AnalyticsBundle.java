package app.pin.viewmodel;

import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsClient;
import app.checks.NullChecks;

/**
 * Groups the two analytics clients; construction fails if either is null.
 */
public final class AnalyticsBundle {
    public final ExtendedAnalyticsClient analyticsClient;
    public final AnalyticsClient auditClient;

    public AnalyticsBundle(ExtendedAnalyticsClient analyticsClient, AnalyticsClient auditClient) {
        super();
        NullChecks.checkParameterNotNull(analyticsClient, "analyticsClient");
        NullChecks.checkParameterNotNull(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
    }
}
