package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository;

/**
 * Creates a ReminderPreferenceRepository on each get call, backed by the SharedPreferences
 * instance that the injected provider returns.
 */
public final class AppModule_ProvideReminderPreferenceRepositoryFactory implements Provider {

  public final AppModule module;
  public final javax.inject.Provider<SharedPreferences> sharedPreferences;

  public AppModule_ProvideReminderPreferenceRepositoryFactory(AppModule module,
      javax.inject.Provider<SharedPreferences> sharedPreferences) {
    this.module = module;
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public Object get() {
    SharedPreferences preferences = sharedPreferences.get();
    // Throws NullPointerException for a null module, after the preferences provider has already
    // been invoked.
    Objects.requireNonNull(module);
    return new ReminderPreferenceRepository(preferences);
  }
}
