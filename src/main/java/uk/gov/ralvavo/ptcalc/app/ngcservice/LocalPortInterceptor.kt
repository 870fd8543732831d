/*
 * Calls load on the EnvironmentRepository before each request goes on down the OkHttp chain, and
 * leaves the request itself unchanged.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice

import okhttp3.Interceptor
import okhttp3.Response
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository

class LocalPortInterceptor(
    private val environmentRepository: EnvironmentRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        environmentRepository.load()
        return chain.proceed(request)
    }
}
