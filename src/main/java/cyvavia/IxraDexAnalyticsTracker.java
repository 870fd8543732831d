package cyvavia;

import app.analytics6.AnalyticsClient;

/**
 * Holds only the analytics client, which must be non-null.
 */
public final class IxraDexAnalyticsTracker {

    public final AnalyticsClient analyticsClient;

    public IxraDexAnalyticsTracker(AnalyticsClient analyticsClient) {
        Y6.d_2.v(analyticsClient, "analyticsClient");
        this.analyticsClient = analyticsClient;
    }
}
