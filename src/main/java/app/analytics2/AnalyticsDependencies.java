package app.analytics2;

import Y6.Intrinsics;

import app.analytics6.AnalyticsClient;

/**
 * Holder that passes the AnalyticsClient to AnalyticsViewModel; null is rejected.
 */
public final class AnalyticsDependencies {

  public final AnalyticsClient analyticsClient;

  public AnalyticsDependencies(AnalyticsClient analyticsClient) {
    Intrinsics.v(analyticsClient, "analyticsClient");
    this.analyticsClient = analyticsClient;
  }
}
