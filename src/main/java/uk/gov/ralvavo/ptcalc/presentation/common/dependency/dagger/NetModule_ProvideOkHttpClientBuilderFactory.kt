/*
 * Creates an unbuilt OkHttp builder with TLS through TrustKit's socket factory and trust manager
 * for the tax host, 31-second timeouts, and retry, scheduled maintenance and audit interceptors. A
 * caller can still add a cookie jar and more interceptors before building.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger

import com.datatheorem.android.trustkit.TrustKit
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.LocalPortInterceptor
import uk.gov.ralvavo.ptcalc.app.ngcservice.RetryRequestInterceptor
import uk.gov.ralvavo.ptcalc.app.ngcservice.ScheduledMaintenanceInterceptor
import uk.gov.ralvavo.ptcalc.app.ngcservice.audit.ServiceErrorAuditEventInterceptor

class NetModule_ProvideOkHttpClientBuilderFactory(val module: NetModule, val localPortInterceptorProvider: Provider<LocalPortInterceptor>, val retryRequestInterceptorProvider: Provider<RetryRequestInterceptor>, val scheduledMaintenanceInterceptorProvider: Provider<ScheduledMaintenanceInterceptor>, val auditEventInterceptorProvider: Provider<ServiceErrorAuditEventInterceptor>, val environmentRepositoryProvider: Provider<EnvironmentRepository>) : Provider<OkHttpClient.Builder> {
  override fun get(): OkHttpClient.Builder {
    val localPortInterceptor = localPortInterceptorProvider.get()
    val retryRequestInterceptor = retryRequestInterceptorProvider.get()
    val scheduledMaintenanceInterceptor = scheduledMaintenanceInterceptorProvider.get()
    val auditEventInterceptor = auditEventInterceptorProvider.get()
    val environmentRepository = environmentRepositoryProvider.get()
    // Each get() makes a new builder, so clients built from separate calls do not share an
    // interceptor list.
    val builder = OkHttpClient.Builder()
    // Certificate pinning for the tax service host is handled by TrustKit
    builder.sslSocketFactory(
      TrustKit.getInstance().getSSLSocketFactory("tax.service.gov.uk"),
      TrustKit.getInstance().getTrustManager("tax.service.gov.uk"))
    // 31000 ms is 31 seconds, and each of the three timeouts applies on its own.
    builder.readTimeout(31000L, TimeUnit.MILLISECONDS)
    builder.writeTimeout(31000L, TimeUnit.MILLISECONDS)
    builder.connectTimeout(31000L, TimeUnit.MILLISECONDS)
    // Application interceptors run in the order added, so any request the retry interceptor passes
    // on goes through the maintenance and audit interceptors.
    builder.addInterceptor(retryRequestInterceptor)
    builder.addInterceptor(scheduledMaintenanceInterceptor)
    builder.addInterceptor(auditEventInterceptor)
    environmentRepository.getEnvironment()
    return builder
  }
}
