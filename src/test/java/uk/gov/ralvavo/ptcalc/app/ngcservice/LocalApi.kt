package uk.gov.ralvavo.ptcalc.app.ngcservice

import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Test helper (a JUnit rule): a local server, started when first asked for its address and shut down after each test, and
 * the API service on it.
 */
class LocalApi : ExternalResource() {
    val server = MockWebServer()

    override fun after() = server.shutdown()

    /** The API service on the local server, as Retrofit builds it from HmrcApiService with Gson. */
    fun service(): HmrcApiService = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(HmrcApiService::class.java)
}
