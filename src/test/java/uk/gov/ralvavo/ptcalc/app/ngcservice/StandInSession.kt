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
        retrofit(server, accessToken).create(HmrcApiService::class.java)

    private fun retrofit(server: StandInServer, accessToken: String?): Retrofit {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            accessToken?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    /** The web login's code from the authorization redirect, exchanged for an access token. */
    private fun signIn(server: StandInServer): String {
        val redirect = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url(server.url() + "mobile-token-proxy/oauth/authorize/v2?redirect_uri=app://done").build()
        ).execute().use { it.header("Location")!! }
        val code = Uri.parse(redirect).getQueryParameter("code")!!
        val web = retrofit(server, null).create(HmrcWebService::class.java)
        return runBlocking { web.getV2AuthToken(code, null, "journey-1").body()!!.accessToken }
    }
}
