package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the default SharedPreferences for the application, looked up through the application
 * context of the module's app.
 */
public final class AppModule_ProvideSharedPreferencesFactory implements Provider {

  public final AppModule module;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(module.app.getApplicationContext());
    // A null store fails here with the given message instead of being passed on to injected
    // consumers.
    Objects.requireNonNull(defaultSharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
    return defaultSharedPreferences;
  }
}
