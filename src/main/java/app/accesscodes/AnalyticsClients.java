package app.accesscodes;

import checks.RuntimeChecks;

import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;

/**
 * Holds the two analytics sinks the access codes screens report to; both are required and checked
 * non-null at construction.
 */
public final class AnalyticsClients {
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public AnalyticsClients(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        RuntimeChecks.checkParameterNotNull(analyticsClient, "analyticsClient");
        RuntimeChecks.checkParameterNotNull(eventAnalyticsClient, "eventAnalyticsClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
    }
}
