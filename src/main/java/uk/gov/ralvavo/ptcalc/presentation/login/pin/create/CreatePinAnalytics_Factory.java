/*
 * Supplies CreatePinAnalytics objects. Each get() call asks the stored AnalyticsClient provider
 * for a client and wraps it in a new CreatePinAnalytics, so nothing is kept between calls.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.create;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;

public final class CreatePinAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public CreatePinAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public Object get() {
    return new CreatePinAnalytics(analyticsClientProvider.get());
  }
}
