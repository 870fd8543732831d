/*
 * Builds a new IdentityVerificationPageParser on each get call from an EnvironmentRepository
 * resolved from its provider at that moment, so whether that repository is shared depends on the
 * provider.
 */
package uk.gov.ralvavo.ptcalc.presentation.accountverification.identityverification;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;

public final class IdentityVerificationPageParser_Factory implements Provider {
  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public IdentityVerificationPageParser_Factory(
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public Object get() {
    return new IdentityVerificationPageParser(environmentRepositoryProvider.get());
  }
}
