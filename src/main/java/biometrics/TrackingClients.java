package biometrics;

import Y6.d_2;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;

/**
 * Pairs the plain analytics client with the audit logger so one object can be injected into the
 * biometric sign-in flow.
 */
public final class TrackingClients {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;

    public TrackingClients(AnalyticsClient analyticsClient, AnalyticsLogger auditClient) {
        d_2.v(analyticsClient, "analyticsClient");
        d_2.v(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
    }
}
