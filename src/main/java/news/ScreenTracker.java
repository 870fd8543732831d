package news;

import app.analytics6.AnalyticsClient;

import Y6.Intrinsics;

/**
 * Holds the analytics client; the constructor rejects a null client at creation time.
 */
public final class ScreenTracker {

    public final AnalyticsClient analyticsClient;

    public ScreenTracker(AnalyticsClient analyticsClient) {
        Intrinsics.v(analyticsClient, "analyticsClient");
        this.analyticsClient = analyticsClient;
    }
}
