/*
 * Retries a request once when it gets a 503 that is not scheduled maintenance.
 * ScheduledMaintenanceInterceptor decides which 503s are maintenance, and SleepController pauses
 * between the two attempts.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.SleepController

class RetryRequestInterceptor(
    private val scheduledMaintenanceInterceptor: ScheduledMaintenanceInterceptor,
    private val sleepController: SleepController
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val retryRequestBuilder = request.newBuilder()
        retryRequestBuilder.method(request.method, request.body)
        var response = chain.proceed(retryRequestBuilder.build())
        // Example: a 503 without maintenance raises the count to 1 and the request is sent again.
        // A second 503 ends the loop and is returned as it is.
        var retryRequestCount = 0
        // A 503 is retried once after a pause, unless it reports scheduled maintenance
        while (response.code == 503 && !scheduledMaintenanceInterceptor.isScheduledMaintenance(response) && retryRequestCount < 1) {
            Timber.d("%d response, retrying request: %s", response.code, request)
            retryRequestCount++
            sleepController.sleep(1000L)
            val retryRequest = request.newBuilder()
            retryRequest.method(request.method, request.body)
            // The failed response is closed before the next attempt, because OkHttp requires each
            // response to be closed.
            response.close()
            response = chain.proceed(retryRequest.build())
        }
        return response
    }
}
