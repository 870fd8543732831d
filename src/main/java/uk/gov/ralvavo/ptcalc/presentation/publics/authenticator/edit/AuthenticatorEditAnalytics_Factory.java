/*
 * Supplies AuthenticatorEditAnalytics by holding an analytics provider and an event analytics
 * provider, resolving both only when get is called.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;

public final class AuthenticatorEditAnalytics_Factory implements Provider<AuthenticatorEditAnalytics> {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

  public AuthenticatorEditAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider,
      Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
  }

  @Override
  public AuthenticatorEditAnalytics get() {
    // Each call builds a fresh AuthenticatorEditAnalytics; whether the two clients are shared
    // between calls depends on how their providers are scoped.
    return new AuthenticatorEditAnalytics(analyticsClientProvider.get(), eventAnalyticsClientProvider.get());
  }
}
