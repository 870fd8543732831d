/*
 * Builds a new IdentityVerificationAnalytics on each get call, first resolving an AnalyticsClient
 * from the injected provider, so whether that client is shared depends on the provider.
 */
package uk.gov.ralvavo.ptcalc.presentation.accountverification.identityverification;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;

public final class IdentityVerificationAnalytics_Factory implements Provider {
  public final Provider<AnalyticsClient> analyticsClientProvider;

  public IdentityVerificationAnalytics_Factory(Provider<AnalyticsClient> analyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public Object get() {
    return new IdentityVerificationAnalytics(analyticsClientProvider.get());
  }
}
