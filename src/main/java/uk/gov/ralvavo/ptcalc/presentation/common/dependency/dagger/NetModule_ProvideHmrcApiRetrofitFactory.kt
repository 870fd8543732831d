/*
 * Builds the Retrofit instance for the API base URL. Each get() takes every dependency from its
 * Provider once, finishes the supplied OkHttp builder with the cookie jar and two interceptors,
 * and parses JSON bodies with the provided Gson.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger

import com.google.gson.Gson
import javax.inject.Provider
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.gov.ralvavo.ptcalc.app.ngcservice.ApiHeaderInterceptor

class NetModule_ProvideHmrcApiRetrofitFactory(val module: NetModule, val okHttpClientBuilderProvider: Provider<OkHttpClient.Builder>, val cookieJarProvider: Provider<CookieJar>, val gsonProvider: Provider<Gson>, val apiHeaderInterceptorProvider: Provider<ApiHeaderInterceptor>, val httpLoggingInterceptorProvider: Provider<HttpLoggingInterceptor>) : Provider<Retrofit> {
  override fun get(): Retrofit {
    val okHttpClientBuilder = okHttpClientBuilderProvider.get()
    val cookieJar = cookieJarProvider.get()
    val gson = gsonProvider.get()
    val apiHeaderInterceptor = apiHeaderInterceptorProvider.get()
    val httpLoggingInterceptor = httpLoggingInterceptorProvider.get()
    return Retrofit.Builder()
      .baseUrl(module.apiBaseUrl)
      .client(okHttpClientBuilder.cookieJar(cookieJar).addInterceptor(apiHeaderInterceptor).addInterceptor(httpLoggingInterceptor).build())
      .addConverterFactory(GsonConverterFactory.create(gson))
      .build()
  }
}
