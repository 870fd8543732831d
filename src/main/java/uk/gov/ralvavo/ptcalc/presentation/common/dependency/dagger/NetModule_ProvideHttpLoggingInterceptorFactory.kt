package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger

import javax.inject.Provider
import okhttp3.logging.HttpLoggingInterceptor

class NetModule_ProvideHttpLoggingInterceptorFactory(val module: NetModule) : Provider<HttpLoggingInterceptor> {
  override fun get(): HttpLoggingInterceptor {
    val interceptor = HttpLoggingInterceptor()
    // Headers and bodies carry cookies, tokens and personal data, so only request lines are logged
    interceptor.level = HttpLoggingInterceptor.Level.BASIC
    return interceptor
  }
}
