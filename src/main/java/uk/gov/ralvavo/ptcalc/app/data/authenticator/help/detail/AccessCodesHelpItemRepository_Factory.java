/*
 * Builds a new AccessCodesHelpItemRepository on each get() call, passing it the SharedPreferences
 * and Gson taken from the two providers given to the constructor.
 */
package uk.gov.ralvavo.ptcalc.app.data.authenticator.help.detail;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AccessCodesHelpItemRepository_Factory implements Provider<AccessCodesHelpItemRepository> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Gson> gsonProvider;

  public AccessCodesHelpItemRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccessCodesHelpItemRepository get() {
    // Both providers are asked again on every call, so whether repositories share one preferences
    // file and one Gson depends on how those providers are scoped.
    return new AccessCodesHelpItemRepository(sharedPreferencesProvider.get(), gsonProvider.get());
  }
}
