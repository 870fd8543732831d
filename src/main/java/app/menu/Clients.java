/*
 * Bundles the analytics client and the audit logger so they travel as one dependency. The
 * constructor throws if either is null.
 */
package app.menu;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class Clients {
   public final AnalyticsClient analyticsClient;
   public final AnalyticsLogger auditClient;

   public Clients(AnalyticsClient analyticsClient, AnalyticsLogger auditClient) {
      Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
      Intrinsics.checkNotNullParameter(auditClient, "auditClient");
      this.analyticsClient = analyticsClient;
      this.auditClient = auditClient;
   }
}
