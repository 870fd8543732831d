/*
 * Produces a new SplashAnalytics on each get() call, handing it whatever AnalyticsClient the
 * injected provider returns at that time. Whether that client is shared is therefore up to the
 * provider.
 */
package uk.gov.ralvavo.ptcalc.presentation.splash;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;

public final class SplashAnalytics_Factory implements Provider<SplashAnalytics> {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public SplashAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public SplashAnalytics get() {
    return new SplashAnalytics(analyticsClientProvider.get());
  }
}
