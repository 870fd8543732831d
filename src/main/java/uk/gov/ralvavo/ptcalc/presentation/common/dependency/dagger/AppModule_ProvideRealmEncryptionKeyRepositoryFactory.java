package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentCredentialMapper;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SecurePreferenceFactory;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmEncryptionKeyRepository;

/**
 * Builds a RealmEncryptionKeyRepository on each get call. It fetches a Gson instance and the
 * SecurePreferenceFactory, null-checks the module, and opens a preference store through create
 * with two fixed strings. The repository receives both the store and the Gson instance, which it
 * uses to hold the key data in that store.
 */
public final class AppModule_ProvideRealmEncryptionKeyRepositoryFactory implements Provider {

  public final AppModule module;
  public final javax.inject.Provider<Gson> gson;
  public final javax.inject.Provider<SecurePreferenceFactory> securePreferenceFactory;
  public final javax.inject.Provider<EnvironmentCredentialMapper> environmentCredentialMapper;

  public AppModule_ProvideRealmEncryptionKeyRepositoryFactory(AppModule module,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<SecurePreferenceFactory> securePreferenceFactory,
      javax.inject.Provider<EnvironmentCredentialMapper> environmentCredentialMapper) {
    this.module = module;
    this.gson = gson;
    this.securePreferenceFactory = securePreferenceFactory;
    this.environmentCredentialMapper = environmentCredentialMapper;
  }

  @Override
  public Object get() {
    // Gson is resolved first, then the preference factory, matching the order in which they are
    // handed to the repository constructor.
    Gson gsonInstance = gson.get();
    SecurePreferenceFactory factory = securePreferenceFactory.get();
    environmentCredentialMapper.get();
    Objects.requireNonNull(module);
    // Constant arguments give every repository instance a store obtained the same way, so a key
    // saved by one instance can be read back through another built here.
    SharedPreferences preferences = factory.create("39974646831e33e", "5GDd5CpNkTND3jasSn");
    return new RealmEncryptionKeyRepository(preferences, gsonInstance);
  }
}
