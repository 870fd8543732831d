/*
 * Copies cookies held by the Android CookieManager for the request URL into a Cookie header, then
 * passes the request down the OkHttp chain.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice

import android.webkit.CookieManager
import okhttp3.Interceptor
import okhttp3.Response

class CookieHeaderInterceptor(
    private val cookieManager: CookieManager
) : HeaderInterceptor() {

    /**
     * The lock also covers proceed, so requests through this instance run one at a time.
     */
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cookie: String? = cookieManager.getCookie(request.url.toString())
        // No Cookie header when the cookie store has nothing for this URL
        if (cookie == null) {
            return chain.proceed(request)
        }
        val newRequest = request.newBuilder().addHeader("Cookie", cookie).build()
        return chain.proceed(newRequest)
    }
}
