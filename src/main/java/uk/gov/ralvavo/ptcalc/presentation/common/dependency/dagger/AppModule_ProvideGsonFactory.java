/*
 * Returns a new Gson with default settings on each get(), after requiring the module to be
 * non-null.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideGsonFactory implements Provider {
    public final AppModule module;

    public AppModule_ProvideGsonFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new Gson();
    }
}
