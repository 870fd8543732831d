/*
 * Builds a new SecurePreferenceMigrationManager on each get() call, giving it a UserIdRepository
 * and a LoginCredentialsRealmRepository taken from the two providers passed to the constructor.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmRepository;
import uk.gov.ralvavo.ptcalc.app.data.user.UserIdRepository;

public final class SecurePreferenceMigrationManager_Factory implements Provider<SecurePreferenceMigrationManager> {
  public final Provider<UserIdRepository> userIdRepositoryProvider;

  public final Provider<LoginCredentialsRealmRepository> loginCredentialsRealmRepositoryProvider;

  /**
   * Holds the providers without calling them, so no dependency is created until get() runs.
   */
  public SecurePreferenceMigrationManager_Factory(
      Provider<UserIdRepository> userIdRepositoryProvider,
      Provider<LoginCredentialsRealmRepository> loginCredentialsRealmRepositoryProvider) {
    this.userIdRepositoryProvider = userIdRepositoryProvider;
    this.loginCredentialsRealmRepositoryProvider = loginCredentialsRealmRepositoryProvider;
  }

  @Override
  public SecurePreferenceMigrationManager get() {
    // Both providers are asked again on every call, and the argument order must match the
    // manager's constructor: user id repository first, then the Realm credentials repository.
    return new SecurePreferenceMigrationManager(userIdRepositoryProvider.get(), loginCredentialsRealmRepositoryProvider.get());
  }
}
