package eligibility;

import Y6.d_2;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

/**
 * Holds the three analytics sinks together; the constructor rejects null for each, so every field
 * can be used without a null check.
 */
public final class AnalyticsBundle {
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger auditClient;

    public AnalyticsBundle(AnalyticsClient analyticsClient, AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        // Arguments are checked in a different order from the parameter list, so a failure names
        // whichever null is checked first.
        d_2.v(analyticsClient, "analyticsClient");
        d_2.v(eventAnalyticsClient, "eventAnalyticsClient");
        d_2.v(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }
}
