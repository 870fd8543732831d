/*
 * Returns a new, independent MultiCookieStore on each get call, so whether cookie managers share
 * one store depends on how this factory is scoped by its caller.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.MultiCookieStore;

public final class NetModule_ProvideMultiCookieStoreFactory implements Provider {
    public final NetModule module;

    public NetModule_ProvideMultiCookieStoreFactory(NetModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new MultiCookieStore();
    }
}
