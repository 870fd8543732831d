/*
 * Supplies a new WebHeaderInterceptor on every get call; the NetModule is held only so that a null
 * module throws a NullPointerException before construction.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.WebHeaderInterceptor;

public final class NetModule_ProvideWebHeaderInterceptorFactory implements Provider {
    public final NetModule module;

    public NetModule_ProvideWebHeaderInterceptorFactory(NetModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new WebHeaderInterceptor();
    }
}
