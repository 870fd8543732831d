/*
 * Creates an ErrorDtoMapper on each get call around the Gson taken from the injected provider; the
 * Gson is fetched before the module null check, and no null check is made on it here.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.error.ErrorDtoMapper;

public final class NetModule_ProvideErrorDtoMapperFactory implements Provider {
    public final NetModule module;
    public final Provider<Gson> gsonProvider;

    public NetModule_ProvideErrorDtoMapperFactory(NetModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        NetModule module = this.module;
        Gson gson = gsonProvider.get();
        Objects.requireNonNull(module);
        return new ErrorDtoMapper(gson);
    }
}
