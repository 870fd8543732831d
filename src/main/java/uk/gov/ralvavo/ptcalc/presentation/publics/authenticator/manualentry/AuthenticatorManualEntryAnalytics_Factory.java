/*
 * Constructs AuthenticatorManualEntryAnalytics from providers of the analytics and event analytics
 * clients. The providers are saved as public final fields and read only inside get.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;

public final class AuthenticatorManualEntryAnalytics_Factory implements Provider<AuthenticatorManualEntryAnalytics> {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;

  public AuthenticatorManualEntryAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider,
      Provider<EventAnalyticsClient> eventAnalyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.eventAnalyticsClientProvider = eventAnalyticsClientProvider;
  }

  @Override
  public AuthenticatorManualEntryAnalytics get() {
    // The analytics client is fetched before the event analytics client, matching the
    // constructor's parameter order, and a new object results each time.
    return new AuthenticatorManualEntryAnalytics(analyticsClientProvider.get(), eventAnalyticsClientProvider.get());
  }
}
