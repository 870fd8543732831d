/*
 * Builds the Retrofit instance for the tax web base URL, in the same way as the API factory except
 * that WebHeaderInterceptor supplies the request headers. Cookies go through the provided
 * CookieJar and JSON through the provided Gson.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger

import com.google.gson.Gson
import javax.inject.Provider
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.gov.ralvavo.ptcalc.app.ngcservice.WebHeaderInterceptor

class NetModule_ProvideHmrcWebRetrofitFactory(val module: NetModule, val okHttpClientBuilderProvider: Provider<OkHttpClient.Builder>, val cookieJarProvider: Provider<CookieJar>, val gsonProvider: Provider<Gson>, val webHeaderInterceptorProvider: Provider<WebHeaderInterceptor>, val httpLoggingInterceptorProvider: Provider<HttpLoggingInterceptor>) : Provider<Retrofit> {
  override fun get(): Retrofit {
    val okHttpClientBuilder = okHttpClientBuilderProvider.get()
    val cookieJar = cookieJarProvider.get()
    val gson = gsonProvider.get()
    val webHeaderInterceptor = webHeaderInterceptorProvider.get()
    val httpLoggingInterceptor = httpLoggingInterceptorProvider.get()
    return Retrofit.Builder()
      .baseUrl(module.taxBaseUrl)
      .client(okHttpClientBuilder.cookieJar(cookieJar).addInterceptor(webHeaderInterceptor).addInterceptor(httpLoggingInterceptor).build())
      .addConverterFactory(GsonConverterFactory.create(gson))
      .build()
  }
}
