package uk.gov.ralvavo.ptcalc.app.ngcservice.session

import app.storage.NotificationsRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sessionresult.SessionResult
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

/**
 * The web-session command against a local server, through a Retrofit built from the API service.
 */
class SsoSessionCommandTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun command(): SsoSessionCommand {
        val service = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HmrcApiService::class.java)
        return SsoSessionCommand(service, NotificationsRepository())
    }

    @Test
    fun sessionLinkOfTheAnswerBecomesTheResult() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"_links":{"session":"/web-session/abc"}}"""))

        val result = command().execute("https%3A%2F%2Fexample.test%2Fpage")

        assertEquals(SessionResult.Success("/web-session/abc"), result)
        val request = server.takeRequest()
        assertEquals("/web-session/sso-api/web-session?continueUrl=https%3A%2F%2Fexample.test%2Fpage", request.path)
    }

    @Test
    fun refusedOrFailedCallBecomesServerErrorWithItsCode() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(500))

        assertEquals(SessionResult.ServerError(401), command().execute("next"))
        assertEquals(SessionResult.ServerError(500), command().execute("next"))
    }
}
