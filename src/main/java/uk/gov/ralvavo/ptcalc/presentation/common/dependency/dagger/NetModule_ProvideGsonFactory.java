/*
 * Builds a new Gson per get call with FieldNamingPolicy.IDENTITY, so JSON keys match Java field
 * names exactly, for example a field named taxYear maps to the key taxYear.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import javax.inject.Provider;

public final class NetModule_ProvideGsonFactory implements Provider {
    public final NetModule module;

    public NetModule_ProvideGsonFactory(NetModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        GsonBuilder builder = new GsonBuilder();
        builder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        return builder.create();
    }
}
