package network;

import http.Request;
import http.RequestBuilder;
import http.Response2;

import httpchain.Chain;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.CookieManager;

public final class CookieInterceptor extends ApiHeaders {

    public final CookieManager cookieManager;

    public CookieInterceptor(CookieManager cookieManager) {
        super();
        Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
        this.cookieManager = cookieManager;
    }

    @Override
    public final synchronized Response2 intercept(Chain chain) {
        Request request = chain.request;
        // Cookies come from the WebView CookieManager, so requests share the cookies held for web
        // content.
        String cookie = this.cookieManager.getCookie(request.url.urlString);

        RequestBuilder requestBuilder = request.newBuilder();
        // A URL with no stored cookie gives null here, and the request is then sent without a
        // cookie header.
        if (cookie != null) {
            requestBuilder.addHeader("Cookie", cookie);
        }
        return chain.proceed(requestBuilder.build());
    }
}
