/*
 * Pairs an event analytics logger with an audit logger so that login code can pass both as one
 * value.
 */
package app.login;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsClients {
   public final ExtendedAnalyticsLogger eventAnalyticsClient;
   public final AnalyticsLogger auditClient;

   /**
    * Parameters arrive audit first, then event. Both must be non-null, or Intrinsics throws before
    * any field is set.
    */
   public AnalyticsClients(AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
      Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
      Intrinsics.checkNotNullParameter(auditClient, "auditClient");
      this.eventAnalyticsClient = eventAnalyticsClient;
      this.auditClient = auditClient;
   }
}
