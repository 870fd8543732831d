/*
 * Builds a new LoginCredentialsRealmRepository on each get() call, giving it the RealmProvider its
 * provider returns.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm;

import javax.inject.Provider;

public final class LoginCredentialsRealmRepository_Factory implements Provider<LoginCredentialsRealmRepository> {
  public final Provider<RealmProvider> realmProvider;

  public LoginCredentialsRealmRepository_Factory(Provider<RealmProvider> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public LoginCredentialsRealmRepository get() {
    // The provider is asked on every call, so whether repositories share one RealmProvider depends
    // on its scoping.
    return new LoginCredentialsRealmRepository(realmProvider.get());
  }
}
