/*
 * Builds a new UriService on each get call from an EnvironmentRepository resolved from its
 * provider at that moment.
 */
package uk.gov.ralvavo.ptcalc.presentation.browser;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;

public final class UriService_Factory implements Provider {
  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public UriService_Factory(Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public Object get() {
    return new UriService(environmentRepositoryProvider.get());
  }
}
