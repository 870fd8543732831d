/*
 * Creates a new AuthLoginStubUrlFactory on each get call from an EnvironmentRepository and a
 * JourneyIdRepository, each resolved from its provider at that moment.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;
import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.AuthLoginStubUrlFactory;

public final class AppModule_ProvideAuthLoginStubUrlFactoryFactory implements Provider {
  public final AppModule module;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<JourneyIdRepository> journeyIdRepositoryProvider;

  public AppModule_ProvideAuthLoginStubUrlFactoryFactory(AppModule module,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<JourneyIdRepository> journeyIdRepositoryProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.journeyIdRepositoryProvider = journeyIdRepositoryProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    EnvironmentRepository environmentRepository = environmentRepositoryProvider.get();
    JourneyIdRepository journeyIdRepository = journeyIdRepositoryProvider.get();
    // The module is only null-checked and contributes nothing to the result. Both repositories are
    // resolved first, in constructor order, so their providers run even when this check throws
    // NullPointerException.
    Objects.requireNonNull(module);
    return new AuthLoginStubUrlFactory(environmentRepository, journeyIdRepository);
  }
}
