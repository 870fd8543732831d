/*
 * Creates a RepaymentStatusPreferenceRepository on each get call, wrapping the SharedPreferences
 * instance from the injected provider.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.RepaymentStatusPreferenceRepository;

public final class AppModule_ProvideRepaymentStatusPreferenceRepositoryFactory implements Provider {

  public final AppModule module;
  public final javax.inject.Provider<SharedPreferences> sharedPreferences;

  public AppModule_ProvideRepaymentStatusPreferenceRepositoryFactory(AppModule module,
      javax.inject.Provider<SharedPreferences> sharedPreferences) {
    this.module = module;
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public Object get() {
    SharedPreferences preferences = sharedPreferences.get();
    // The module is used only for this null check, which runs after the preferences have been
    // fetched.
    Objects.requireNonNull(module);
    return new RepaymentStatusPreferenceRepository(preferences);
  }
}
