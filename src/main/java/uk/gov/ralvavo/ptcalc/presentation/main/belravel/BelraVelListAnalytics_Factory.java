/*
 * Holds two providers and turns them into BelraVelListAnalytics objects on demand, so building the
 * factory itself touches neither client.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.belravel;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;

/**
 * Supplies a new BelraVelListAnalytics on every get() call from an AnalyticsClient and an
 * EventAnalyticsClient.
 */
public final class BelraVelListAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

  public BelraVelListAnalytics_Factory(
      Provider<AnalyticsClient> analyticsClientProvider,
      Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
  }

  @Override
  public Object get() {
    // The analytics client goes first and the event analytics client second, matching the order
    // the constructor received them. The result is typed Object, so callers cast it.
    return new BelraVelListAnalytics(
        analyticsClientProvider.get(), eventAnalyticsClientProvider.get());
  }
}
