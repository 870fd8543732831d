/*
 * Reports failed HTTP responses to registered ServiceErrorListeners and returns each response
 * unchanged. Any status of 400 or more except 429 raises onServiceError with the URL, the code and
 * the request body, unless the body is itself a ServiceErrorEvent audit. A 401 also raises
 * onUnauthorized, and a 403 also raises onForbidden.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.audit

import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import uk.gov.ralvavo.ptcalc.presentation.main.ServiceErrorListener

class ServiceErrorAuditEventInterceptor : Interceptor {

    val serviceErrorListeners: ConcurrentLinkedQueue<ServiceErrorListener> = ConcurrentLinkedQueue()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val retryRequestBuilder = request.newBuilder()
        retryRequestBuilder.method(request.method, request.body)
        val response = chain.proceed(retryRequestBuilder.build())
        if (response.code >= 400 && response.code != 429) {
            // Failures of the audit call itself are not audited again
            if (!readRequestBody(request).contains("\"auditType\":\"ServiceErrorEvent\"")) {
                serviceErrorListeners.forEach {
                    it.onServiceError(request.url, response.code, readRequestBody(request))
                }
            }
        }
        // This check sits outside the audit test, so an audit request that gets a 401 still
        // reaches onUnauthorized. For other requests, onUnauthorized comes after onServiceError.
        if (response.code == 401) {
            serviceErrorListeners.forEach {
                it.onUnauthorized()
            }
        }
        if (response.code == 403) {
            serviceErrorListeners.forEach {
                it.onForbidden()
            }
        }

        return response
    }

    /**
     * Writes the body into an okio Buffer and decodes it as UTF-8. A null body or an IOException
     * gives an empty string. It is called once for the audit check and again for each listener.
     */
    fun readRequestBody(request: Request): String {
        return try {
            val requestBody = request.body
            if (requestBody != null) {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                buffer.readUtf8()
            } else {
                ""
            }
        } catch (exception: IOException) {
            ""
        }
    }

}
