package app.pdf;

import Y6.d_2;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

/**
 * Groups the three clients used by the in-app PDF screen; none of them may be null.
 */
public final class InAppPdfAnalytics {
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger auditClient;

    public InAppPdfAnalytics(AnalyticsClient analyticsClient, AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        d_2.v(analyticsClient, "analyticsClient");
        d_2.v(eventAnalyticsClient, "eventAnalyticsClient");
        d_2.v(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }
}
