package app.analytics5;

import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;

public final class AnalyticsClients {
   public final AnalyticsClient analyticsClient;
   public final ExtendedAnalyticsLogger eventAnalyticsClient;

   /**
    * Both clients are checked before assignment, so neither field is ever left null by this
    * constructor.
    */
   public AnalyticsClients(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
      Y6.d_2.v(analyticsClient, "analyticsClient");
      Y6.d_2.v(eventAnalyticsClient, "eventAnalyticsClient");
      this.analyticsClient = analyticsClient;
      this.eventAnalyticsClient = eventAnalyticsClient;
   }
}
