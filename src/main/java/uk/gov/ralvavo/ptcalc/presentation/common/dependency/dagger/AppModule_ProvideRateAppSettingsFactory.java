/*
 * Creates a RateAppRepository backed by a secure preference store. The instance get method only
 * pulls both dependencies from their providers and passes them to the static
 * provideRateAppSettings method. That method null-checks the module, asks the factory for a store
 * with two constant strings, and wraps the store. Keeping the construction static lets it be
 * called with plain objects, without a factory instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentCredentialMapper;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SecurePreferenceFactory;
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppRepository;

public final class AppModule_ProvideRateAppSettingsFactory implements Provider {

  public final AppModule module;
  public final javax.inject.Provider<SecurePreferenceFactory> securePreferenceFactory;
  public final javax.inject.Provider<EnvironmentCredentialMapper> environmentCredentialMapper;

  public AppModule_ProvideRateAppSettingsFactory(AppModule module,
      javax.inject.Provider<SecurePreferenceFactory> securePreferenceFactory,
      javax.inject.Provider<EnvironmentCredentialMapper> environmentCredentialMapper) {
    this.module = module;
    this.securePreferenceFactory = securePreferenceFactory;
    this.environmentCredentialMapper = environmentCredentialMapper;
  }

  @Override
  public Object get() {
    // Java evaluates the arguments left to right, so the preference factory is fetched first, then
    // the mapper. Both happen before the module null check inside the static method.
    return provideRateAppSettings(module, securePreferenceFactory.get(), environmentCredentialMapper.get());
  }

  public static RateAppRepository provideRateAppSettings(AppModule instance,
      SecurePreferenceFactory securePreferenceFactory, EnvironmentCredentialMapper environmentCredentialMapper) {
    // A null module throws NullPointerException here, before create is called.
    Objects.requireNonNull(instance);
    SharedPreferences preferences = securePreferenceFactory.create("02-46473bff61a6831e33e-10", "02-464702-4647l8Pgo6831e33e-10");
    return new RateAppRepository(preferences);
  }
}
