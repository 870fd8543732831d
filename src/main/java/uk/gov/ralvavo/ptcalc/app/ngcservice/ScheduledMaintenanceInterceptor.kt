/*
 * Checks each response for a 503 whose error body carries the code SCHEDULED_MAINTENANCE and tells
 * every registered listener when one arrives. The response is passed on unchanged.
 * RetryRequestInterceptor uses the same check to skip its retry.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice

import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.Interceptor
import okhttp3.Response
import uk.gov.ralvavo.ptcalc.app.ngcservice.error.ErrorDtoMapper
import uk.gov.ralvavo.ptcalc.presentation.main.ScheduledMaintenanceListener

open class ScheduledMaintenanceInterceptor(
    private val errorDtoMapper: ErrorDtoMapper
) : Interceptor {

    /**
     * A concurrent queue lets listeners be added or removed while intercept is iterating over
     * them.
     */
    val maintenanceListeners: MutableCollection<ScheduledMaintenanceListener> = ConcurrentLinkedQueue()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (isScheduledMaintenance(response)) {
            maintenanceListeners.forEach {
                it.onScheduledMaintenance()
            }
        }
        return response
    }

    open fun isScheduledMaintenance(response: Response): Boolean {
        return if (response.code == 503) {
            val bodyAsError = errorDtoMapper.mapErrorFromResponseBody(response)
            // A body that maps to null, or any other error code, counts as not maintenance.
            bodyAsError?.let { error -> return "SCHEDULED_MAINTENANCE" == error.code }
            return false
        } else {
            false
        }
    }

}
