/*
 * Holds the AnalyticsClient that AnalyticsViewModel receives through this object; Kotlin's
 * parameter check rejects a null client at construction.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;


import app.analytics6.AnalyticsClient;

public final class AnalyticsDependencies {

  public final AnalyticsClient analyticsClient;

  public AnalyticsDependencies(AnalyticsClient analyticsClient) {
    Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
    this.analyticsClient = analyticsClient;
  }
}
