/*
 * Provider that builds a new DeveloperSettingsRepository on every get call, reading
 * SharedPreferences from its injected provider at that moment rather than at construction.
 */
package uk.gov.ralvavo.ptcalc.domain.developer;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class DeveloperSettingsRepository_Factory implements Provider {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeveloperSettingsRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Object get() {
    return new DeveloperSettingsRepository(sharedPreferencesProvider.get());
  }
}
