/*
 * Builds a PublicHomeAnalytics around the AnalyticsClient fetched from the injected provider. Each
 * get() call constructs a new wrapper, and the provider decides whether the client inside is
 * shared.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.home;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;

public final class PublicHomeAnalytics_Factory implements Provider<PublicHomeAnalytics> {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public PublicHomeAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public PublicHomeAnalytics get() {
    return new PublicHomeAnalytics(analyticsClientProvider.get());
  }
}
