/*
 * Creates a new AnalyticsConsentRepository on each get call from the shared preferences and system
 * time resolved from their providers.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime;

public final class AppModule_ProvideAnalyticsConsentRepoFactory implements Provider {
  public final AppModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<SystemTime> timeProvider;

  public AppModule_ProvideAnalyticsConsentRepoFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<SystemTime> timeProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    SharedPreferences preferences = preferencesProvider.get();
    SystemTime systemTime = timeProvider.get();
    // The module is used only in this null check, which throws NullPointerException. Both
    // dependencies are already resolved by this point, so their providers run even when the check
    // fails.
    Objects.requireNonNull(module);
    return new AnalyticsConsentRepository(preferences, systemTime);
  }
}
