/*
 * Creates an HtsRemindersRepository on each get() from three provider-supplied dependencies:
 * SharedPreferences, the UserRepository and SystemTime. All three are fetched, in constructor
 * order, before the module null check.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.HtsRemindersRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime;

public final class AppModule_ProvideHtsRemindersRepositoryFactory implements Provider {
    public final AppModule module;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<SystemTime> systemTimeProvider;

    public AppModule_ProvideHtsRemindersRepositoryFactory(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserRepository> userRepositoryProvider, Provider<SystemTime> systemTimeProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.systemTimeProvider = systemTimeProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        SharedPreferences sharedPreferences = sharedPreferencesProvider.get();
        UserRepository userRepository = userRepositoryProvider.get();
        // SystemTime comes from the graph rather than being created here, so the repository's time
        // source is whatever that provider binds.
        SystemTime systemTime = systemTimeProvider.get();
        Objects.requireNonNull(module);
        // Each call builds a new repository; only the three dependencies passed in can be shared
        // between instances.
        return new HtsRemindersRepository(sharedPreferences, userRepository, systemTime);
    }
}
