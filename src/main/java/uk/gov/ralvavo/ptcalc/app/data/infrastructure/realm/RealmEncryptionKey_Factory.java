/*
 * Builds a new RealmEncryptionKey on each get() call, backed by the RealmEncryptionKeyRepository
 * its provider returns.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm;

import javax.inject.Provider;

public final class RealmEncryptionKey_Factory implements Provider<RealmEncryptionKey> {
  public final Provider<RealmEncryptionKeyRepository> realmEncryptionKeyRepositoryProvider;

  public RealmEncryptionKey_Factory(
      Provider<RealmEncryptionKeyRepository> realmEncryptionKeyRepositoryProvider) {
    this.realmEncryptionKeyRepositoryProvider = realmEncryptionKeyRepositoryProvider;
  }

  @Override
  public RealmEncryptionKey get() {
    // The provider is asked on every call, so whether keys share one repository depends on how
    // that provider is scoped.
    return new RealmEncryptionKey(realmEncryptionKeyRepositoryProvider.get());
  }
}
