package app.obdanix;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import Y6.d_2;

/**
 * Groups the three clients each reminder event reports to, so every tap goes to event logging,
 * analytics and audit together.
 */
public final class ReminderAnalytics {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public ReminderAnalytics(
            AnalyticsClient analyticsClient,
            AnalyticsLogger analyticsLogger,
            ExtendedAnalyticsLogger extendedAnalyticsLogger
    ) {
        d_2.v(analyticsClient, "analyticsClient");
        d_2.v(analyticsLogger, "auditClient");
        d_2.v(extendedAnalyticsLogger, "eventAnalyticsClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = analyticsLogger;
        this.eventAnalyticsClient = extendedAnalyticsLogger;
    }
}
