/*
 * Creates an AnalyticsConsentViewModelFactory on each get call, wiring it to sources for consent
 * storage, analytics client management and the biometric service.
 */
package uk.gov.ralvavo.ptcalc.presentation.analytics;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClientManager;
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository;
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricServiceImpl;

public final class AnalyticsConsentViewModelFactory_Factory implements Provider {
  public final Provider<AnalyticsConsentRepository> consentRepositoryProvider;

  public final Provider<AnalyticsClientManager> clientManagerProvider;

  public final Provider<BiometricServiceImpl> biometricServiceProvider;

  public AnalyticsConsentViewModelFactory_Factory(
      Provider<AnalyticsConsentRepository> consentRepositoryProvider,
      Provider<AnalyticsClientManager> clientManagerProvider,
      Provider<BiometricServiceImpl> biometricServiceProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.clientManagerProvider = clientManagerProvider;
    this.biometricServiceProvider = biometricServiceProvider;
  }

  @Override
  public Object get() {
    // None of the three providers is called here. The new object receives them unresolved, so the
    // consent repository, client manager and biometric service are not created while this factory
    // runs.
    return new AnalyticsConsentViewModelFactory(consentRepositoryProvider, clientManagerProvider, biometricServiceProvider);
  }
}
