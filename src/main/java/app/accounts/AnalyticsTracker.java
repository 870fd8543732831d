/*
 * Holds one AnalyticsClient, passed through d_2.v with its name before it is stored, and adds no
 * other behaviour.
 */
package app.accounts;

import Y6.d_2;

import app.analytics6.AnalyticsClient;

public final class AnalyticsTracker {
    public final AnalyticsClient analyticsClient;

    public AnalyticsTracker(AnalyticsClient analyticsClient) {
        d_2.v(analyticsClient, "analyticsClient");
        this.analyticsClient = analyticsClient;
    }
}
