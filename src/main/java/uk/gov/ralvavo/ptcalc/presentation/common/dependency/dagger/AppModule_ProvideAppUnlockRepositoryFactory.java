/*
 * Creates a new AppUnlockRepository on each get call from the shared preferences and the
 * UserRepository resolved from their providers.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.data.login.AppUnlockRepository;

public final class AppModule_ProvideAppUnlockRepositoryFactory implements Provider {
  public final AppModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public AppModule_ProvideAppUnlockRepositoryFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    SharedPreferences preferences = preferencesProvider.get();
    UserRepository userRepository = userRepositoryProvider.get();
    // The module is only null-checked here and is otherwise unused. The preferences and user
    // repository are resolved first, so both providers run even if this check throws
    // NullPointerException.
    Objects.requireNonNull(module);
    return new AppUnlockRepository(preferences, userRepository);
  }
}
