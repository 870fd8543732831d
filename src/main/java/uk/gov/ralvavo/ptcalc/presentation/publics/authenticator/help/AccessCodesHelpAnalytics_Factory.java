/*
 * Creates AccessCodesHelpAnalytics from two injected providers, one for the analytics client and
 * one for the event analytics client, which the constructor stores unresolved.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;

public final class AccessCodesHelpAnalytics_Factory implements Provider<AccessCodesHelpAnalytics> {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

  public AccessCodesHelpAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider,
      Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
  }

  @Override
  public AccessCodesHelpAnalytics get() {
    // Resolves both providers anew on every call, left to right, so each call returns a separate
    // instance.
    return new AccessCodesHelpAnalytics(analyticsClientProvider.get(), eventAnalyticsClientProvider.get());
  }
}
