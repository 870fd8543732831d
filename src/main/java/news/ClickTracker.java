package news;

import app.analytics6.AnalyticsClient;

import Y6.Intrinsics;

/**
 * Holds the analytics client; the constructor rejects a null client at creation time.
 */
public final class ClickTracker {

    public final AnalyticsClient analyticsClient;

    public ClickTracker(AnalyticsClient analyticsClient) {
        Intrinsics.v(analyticsClient, "analyticsClient");
        this.analyticsClient = analyticsClient;
    }
}
