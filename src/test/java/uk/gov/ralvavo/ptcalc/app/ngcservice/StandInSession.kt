package uk.gov.ralvavo.ptcalc.app.ngcservice

import android.net.Uri
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer

/** Test helper: the API of the stand-in server for a user who signed in there (or a token it never issued). */
object StandInSession {

    fun api(server: StandInServer, accessToken: String? = signIn(server)): HmrcApiService =
        service(server.url(), HmrcApiService::class.java, accessToken)

    /** The service of [type] at [baseUrl], its calls carrying the access token given. */
    fun <T> service(baseUrl: String, type: Class<T>, accessToken: String? = null): T {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            accessToken?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(type)
    }

    /** The web login's code from the authorization redirect, exchanged for an access token. */
    private fun signIn(server: StandInServer): String {
        val redirect = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url(server.url() + "mobile-token-proxy/oauth/authorize/v2?redirect_uri=app://done").build()
        ).execute().use { it.header("Location")!! }
        val code = Uri.parse(redirect).getQueryParameter("code")!!
        val web = service(server.url(), HmrcWebService::class.java)
        return runBlocking { web.getV2AuthToken(code, null, "journey-1").body()!!.accessToken }
    }
}
