/*
 * Creates a new RealmAuthenticatorAccountRepository on each get call over the RealmProvider
 * resolved from its provider.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.RealmAuthenticatorAccountRepository;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmProvider;

public final class AppModule_ProvideAuthenticatorAccountRepositoryFactory implements Provider {
  public final AppModule module;

  public final Provider<RealmProvider> realmProvider;

  public AppModule_ProvideAuthenticatorAccountRepositoryFactory(AppModule module,
      Provider<RealmProvider> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    RealmProvider provider = realmProvider.get();
    Objects.requireNonNull(module);
    // The module is only null-checked before this line, and the RealmProvider was resolved
    // earlier, so that provider runs even when the check throws.
    return new RealmAuthenticatorAccountRepository(provider);
  }
}
