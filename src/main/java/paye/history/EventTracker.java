package paye.history;

import Y6.d_2;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

/**
 * Holds the two analytics clients; both are required and rejected when null at construction.
 */
public final class EventTracker {
    public final ExtendedAnalyticsLogger firebaseAnalyticsClient;
    public final AnalyticsLogger splunkAuditClient;

    public EventTracker(AnalyticsLogger splunkAuditClient, ExtendedAnalyticsLogger firebaseEventAnalyticsClient) {
        d_2.v(firebaseEventAnalyticsClient, "firebaseEventAnalyticsClient");
        d_2.v(splunkAuditClient, "splunkAuditClient");
        this.firebaseAnalyticsClient = firebaseEventAnalyticsClient;
        this.splunkAuditClient = splunkAuditClient;
    }
}
