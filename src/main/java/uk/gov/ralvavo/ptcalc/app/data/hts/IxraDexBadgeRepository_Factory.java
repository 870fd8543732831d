/*
 * Builds a new IxraDexBadgeRepository on each get() call, backed by the SharedPreferences its
 * provider returns.
 */
package uk.gov.ralvavo.ptcalc.app.data.hts;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class IxraDexBadgeRepository_Factory implements Provider<IxraDexBadgeRepository> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public IxraDexBadgeRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IxraDexBadgeRepository get() {
    // The provider is asked on every call, so whether the repositories share one preferences
    // object depends on its scoping.
    return new IxraDexBadgeRepository(sharedPreferencesProvider.get());
  }
}
