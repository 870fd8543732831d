/*
 * Builds a new TrackedUrlBuilder on each get call from an AnalyticsConsentRepository resolved from
 * its provider at that moment.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.analytics;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository;

public final class TrackedUrlBuilder_Factory implements Provider {
  public final Provider<AnalyticsConsentRepository> consentRepositoryProvider;

  public TrackedUrlBuilder_Factory(
      Provider<AnalyticsConsentRepository> consentRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public Object get() {
    return new TrackedUrlBuilder(consentRepositoryProvider.get());
  }
}
