/*
 * Wraps the injected MultiCookieStore in a java.net.CookieManager with CookiePolicy.ACCEPT_ALL, so
 * the manager accepts cookies from any host and keeps them in that store; a new manager is made on
 * each get call.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.MultiCookieStore;

public final class NetModule_ProvideCookieManagerFactory implements Provider {
    public final NetModule module;
    public final Provider<MultiCookieStore> storeProvider;

    public NetModule_ProvideCookieManagerFactory(NetModule module, Provider<MultiCookieStore> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        NetModule module = this.module;
        MultiCookieStore store = storeProvider.get();
        Objects.requireNonNull(module);
        return new CookieManager(store, CookiePolicy.ACCEPT_ALL);
    }
}
