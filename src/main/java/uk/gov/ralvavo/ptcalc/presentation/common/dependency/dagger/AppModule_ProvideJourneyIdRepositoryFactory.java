/*
 * Builds a JourneyIdRepository on each get call by wrapping the KeyedJourneyRepository that its
 * provider supplies. The module is only checked for null and is never used otherwise.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository;
import uk.gov.ralvavo.ptcalc.app.data.KeyedJourneyRepository;

public final class AppModule_ProvideJourneyIdRepositoryFactory implements Provider {

  public final AppModule module;
  public final javax.inject.Provider<KeyedJourneyRepository> keyedJourneyRepository;

  public AppModule_ProvideJourneyIdRepositoryFactory(AppModule module,
      javax.inject.Provider<KeyedJourneyRepository> keyedJourneyRepository) {
    this.module = module;
    this.keyedJourneyRepository = keyedJourneyRepository;
  }

  @Override
  public Object get() {
    KeyedJourneyRepository repository = keyedJourneyRepository.get();
    // requireNonNull throws NullPointerException when the module is null. Because it runs after
    // the provider call, the keyed repository has already been resolved by the time it fails.
    Objects.requireNonNull(module);
    return new JourneyIdRepository(repository);
  }
}
