/*
 * Builds a PinRepository on each get call from the RealmProvider its provider supplies. Any
 * database access therefore goes through that provider's configuration.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.PinRepository;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmProvider;

public final class AppModule_ProvidePinRepositoryFactory implements Provider {

  public final AppModule module;
  public final javax.inject.Provider<RealmProvider> realmProvider;

  public AppModule_ProvidePinRepositoryFactory(AppModule module,
      javax.inject.Provider<RealmProvider> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public Object get() {
    RealmProvider provider = realmProvider.get();
    // Throws NullPointerException for a null module, after the RealmProvider has already been
    // resolved.
    Objects.requireNonNull(module);
    return new PinRepository(provider);
  }
}
