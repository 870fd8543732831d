/*
 * Copies each request, adds the default API headers, sends it on through the chain and returns
 * that response. The method is synchronized, so calls on one instance run one at a time.
 */
package network;

import http.RequestBuilder;
import http.Response2;

import httpchain.Chain;

public final class ApiHeaderInterceptor extends ApiHeaders {

    @Override
    public final synchronized Response2 intercept(Chain chain) {
        RequestBuilder requestBuilder = chain.request.newBuilder();
        ApiHeaders.addDefaultHeaders(requestBuilder);
        return chain.proceed(requestBuilder.build());
    }
}
