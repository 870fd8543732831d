/*
 * A Provider that wraps the Android WebView CookieManager in a new CookieHeaderInterceptor on each
 * get() call. The manager is fetched from its own provider at that time.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice;

import android.webkit.CookieManager;

import javax.inject.Provider;

public final class CookieHeaderInterceptor_Factory implements Provider {
    public final Provider<CookieManager> cookieManagerProvider;

    public CookieHeaderInterceptor_Factory(Provider<CookieManager> provider) {
        this.cookieManagerProvider = provider;
    }

    @Override
    public Object get() {
        return new CookieHeaderInterceptor(this.cookieManagerProvider.get());
    }
}
