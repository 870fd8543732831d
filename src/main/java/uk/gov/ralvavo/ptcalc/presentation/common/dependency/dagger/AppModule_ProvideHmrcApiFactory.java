/*
 * Supplies HmrcApiService by having the Retrofit instance from its provider create an
 * implementation of that interface, and rejects a null result.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class AppModule_ProvideHmrcApiFactory implements Provider {
    public final AppModule module;

    public final Provider<Retrofit> retrofitProvider;

    public AppModule_ProvideHmrcApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        // Retrofit.create builds a proxy whose calls use that Retrofit's base URL and converters;
        // each get() creates a fresh proxy.
        HmrcApiService hmrcApiService = retrofit.create(HmrcApiService.class);
        Objects.requireNonNull(hmrcApiService, "Cannot return null from a non-@Nullable @Provides method");
        return hmrcApiService;
    }
}
