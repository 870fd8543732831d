/*
 * An OkHttp interceptor that rebuilds each request with the headers set by
 * HeaderInterceptor.addHeaders, then passes it down the chain.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice;

import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;

import okhttp3.Interceptor;

public class WebHeaderInterceptor extends HeaderInterceptor {
    @Override
    public synchronized Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder;
        builder = chain.request().newBuilder();
        addHeaders(builder);
        return chain.proceed(builder.build());
    }
}
