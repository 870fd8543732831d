/*
 * Pairs an AnalyticsClient with an ExtendedAnalyticsLogger so both travel as one value, as when
 * the factory hands them to AnalyticsViewModel. The constructor rejects a null for either argument
 * before it assigns any field.
 */
package app.analytics5;

import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsClients {
   public final AnalyticsClient analyticsClient;
   public final ExtendedAnalyticsLogger eventAnalyticsClient;

   public AnalyticsClients(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
      Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
      Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
      this.analyticsClient = analyticsClient;
      this.eventAnalyticsClient = eventAnalyticsClient;
   }
}
