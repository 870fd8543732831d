package uk.gov.ralvavo.ptcalc.app.ngcservice;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Copies each request, adds the shared headers and passes the copy down the chain.
 */
public class WebHeaderInterceptor extends HeaderInterceptor {
    @Override
    public synchronized Response a(RealInterceptorChain chain) {
        Request.Builder builder;
        // The builder starts from the chain's current request, so its existing headers and body
        // are kept.
        builder = new Request.Builder(chain.f);
        addHeaders(builder);
        return chain.b(builder.b());
    }
}
