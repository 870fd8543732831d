/*
 * get() fetches SharedPreferences from its provider, requires the module to be non-null, and wraps
 * the preferences in a new repository; the module supplies nothing else.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageTimestampRepository;

/**
 * Supplies a TaldaVexMessageTimestampRepository over the injected SharedPreferences, one new
 * instance per get().
 */
public final class AppModule_ProvideTaldaVexMessageTimestampRepositoryFactory implements Provider {
    public final AppModule module;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public AppModule_ProvideTaldaVexMessageTimestampRepositoryFactory(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // The preferences are fetched before the module check, so a provider failure is reported
        // ahead of a null module.
        SharedPreferences sharedPreferences = sharedPreferencesProvider.get();
        Objects.requireNonNull(module);
        return new TaldaVexMessageTimestampRepository(sharedPreferences);
    }
}
