/*
 * Builds a PreferenceLoginGuardState on each get call. It resolves the SecurePreferenceFactory,
 * checks the module for null, and opens a preference store through the factory's create method
 * with two constant strings. The resulting store is handed to the guard state. This follows the
 * same path as the other secure-preference factories, differing only in the arguments passed to
 * create and in the type it returns.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentCredentialMapper;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SecurePreferenceFactory;
import uk.gov.ralvavo.ptcalc.presentation.login.PreferenceLoginGuardState;

public final class AppModule_ProvidePinGuardStateFactory implements Provider {

  public final AppModule module;
  public final javax.inject.Provider<SecurePreferenceFactory> securePreferenceFactory;
  public final javax.inject.Provider<EnvironmentCredentialMapper> environmentCredentialMapper;

  public AppModule_ProvidePinGuardStateFactory(AppModule module,
      javax.inject.Provider<SecurePreferenceFactory> securePreferenceFactory,
      javax.inject.Provider<EnvironmentCredentialMapper> environmentCredentialMapper) {
    this.module = module;
    this.securePreferenceFactory = securePreferenceFactory;
    this.environmentCredentialMapper = environmentCredentialMapper;
  }

  @Override
  public Object get() {
    SecurePreferenceFactory factory = securePreferenceFactory.get();
    environmentCredentialMapper.get();
    Objects.requireNonNull(module);
    // Both strings are fixed, so every PreferenceLoginGuardState built here reads a store obtained
    // with identical arguments.
    SharedPreferences preferences = factory.create("6831e33e-1002-4647", "02-46475GKl6D7qpsUatrAJwaTlEsc");
    return new PreferenceLoginGuardState(preferences);
  }
}
