/*
 * Produces LoginWebViewAnalytics objects, each built from an AnalyticsClient and an
 * EventAnalyticsClient that come from the two providers held since construction.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.web;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;

public final class LoginWebViewAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

  public LoginWebViewAnalytics_Factory(
      Provider<AnalyticsClient> analyticsClientProvider,
      Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
  }

  @Override
  public Object get() {
    // The general analytics client goes first and the event client second, following the
    // constructor's order. Each call pulls a fresh pair from the providers and returns a fresh
    // instance.
    return new LoginWebViewAnalytics(
        analyticsClientProvider.get(), eventAnalyticsClientProvider.get());
  }
}
