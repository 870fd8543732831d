/*
 * Adapts the injected java.net.CookieManager to OkHttp by wrapping it in a JavaNetCookieJar, so an
 * OkHttp client using this jar reads and writes cookies through that manager and its cookie store;
 * a new jar is built per get call.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.net.CookieManager;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.JavaNetCookieJar;

public final class NetModule_ProvideHmrcCookieJarFactory implements Provider {
    public final NetModule module;
    public final Provider<CookieManager> cookieManagerProvider;

    public NetModule_ProvideHmrcCookieJarFactory(NetModule module, Provider<CookieManager> cookieManagerProvider) {
        this.module = module;
        this.cookieManagerProvider = cookieManagerProvider;
    }

    @Override
    public Object get() {
        NetModule module = this.module;
        CookieManager manager = cookieManagerProvider.get();
        Objects.requireNonNull(module);
        return new JavaNetCookieJar(manager);
    }
}
