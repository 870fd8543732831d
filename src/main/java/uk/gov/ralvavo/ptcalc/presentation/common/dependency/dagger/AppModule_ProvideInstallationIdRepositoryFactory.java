/*
 * Builds an InstallationIdRepository each time get is called. It takes a SecurePreferenceFactory
 * from its provider, checks that the module is present, and asks the factory for a
 * SharedPreferences store using two fixed string arguments. That store is then wrapped in the
 * repository. Every dependency arrives as a provider, so nothing is resolved until get runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentCredentialMapper;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SecurePreferenceFactory;
import uk.gov.ralvavo.ptcalc.app.device.InstallationIdRepository;

public final class AppModule_ProvideInstallationIdRepositoryFactory implements Provider {

  public final AppModule module;
  public final javax.inject.Provider<SecurePreferenceFactory> securePreferenceFactory;
  public final javax.inject.Provider<EnvironmentCredentialMapper> environmentCredentialMapper;

  public AppModule_ProvideInstallationIdRepositoryFactory(AppModule module,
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
    // The two arguments are constants, so every repository built here gets its store from the
    // factory in exactly the same way.
    SharedPreferences preferences = factory.create("D7qpsUatrAJwaTlEsc", "D7qpsUatrAJwa");
    return new InstallationIdRepository(preferences);
  }
}
