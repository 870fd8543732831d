/*
 * Starts a StandInServer from the sample-data file and signs in once through its OAuth authorize
 * and token endpoints. It then exposes a Retrofit HmrcApiService that adds the resulting bearer
 * token to every request. The token is fetched while the object is built, so it is in place before
 * api is first used. Callers must close the object so the server stops.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex

import com.google.gson.JsonParser
import java.nio.file.Paths
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

/** The stand-in server with its sample data, and the API as the user it signs in (code for token) reaches it. */
class SignedInApi : AutoCloseable {
    /**
     * The relative path is resolved against the test's working directory.
     */
    val server: StandInServer = StandInServer.start(0, Paths.get("../stubs/server/sample-data.json"))
    /**
     * Redirects are not followed, so the authorize response's Location header, which carries the
     * code, can be read.
     */
    private val plain = OkHttpClient.Builder().followRedirects(false).build()
    private val token: String = run {
        val redirect = plain.newCall(Request.Builder()
            .url(server.url() + "mobile-token-proxy/oauth/authorize?redirect_uri=app://signed-in").build())
            .execute().use { it.header("Location")!! }
        val code = redirect.replace("app://", "http://host/").toHttpUrl().queryParameter("code")
        val body = """{"authorizationCode":"$code"}""".toRequestBody("application/json".toMediaType())
        plain.newCall(Request.Builder().url(server.url() + "mobile-token-proxy/oauth/token").post(body).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
    }
    val api: HmrcApiService = Retrofit.Builder().baseUrl(server.url())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create()).build().create(HmrcApiService::class.java)

    override fun close() = server.stop()
}
