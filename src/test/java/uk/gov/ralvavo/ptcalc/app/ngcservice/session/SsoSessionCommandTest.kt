/*
 * Checks SsoSessionCommand against a LocalApi server. The answer's _links.session value becomes
 * SessionResult.Success. A 401 or a 500 becomes ServerError holding that status. Each call builds
 * a new command over the same local service, with a fresh NotificationsRepository.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.session

import app.storage.NotificationsRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import sessionresult.SessionResult
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.LocalApi

/**
 * The web-session command against a local server, through a Retrofit built from the API service.
 */
class SsoSessionCommandTest {

    @get:Rule val local = LocalApi()
    private val server = local.server

    private fun command(): SsoSessionCommand {
        val service = local.service()
        return SsoSessionCommand(service, NotificationsRepository())
    }

    @Test
    fun sessionLinkOfTheAnswerBecomesTheResult() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"_links":{"session":"/web-session/abc"}}"""))

        // The continue URL is passed already percent-encoded. The recorded path shows it is sent
        // as the continueUrl query without being encoded a second time.
        val result = command().execute("https%3A%2F%2Fexample.test%2Fpage")

        assertEquals(SessionResult.Success("/web-session/abc"), result)
        val request = server.takeRequest()
        assertEquals("/web-session/sso-api/web-session?continueUrl=https%3A%2F%2Fexample.test%2Fpage", request.path)
    }

    @Test
    fun refusedOrFailedCallBecomesServerErrorWithItsCode() = runBlocking {
        // Responses are queued in order, so the first call gets 401 and the second gets 500.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(500))

        assertEquals(SessionResult.ServerError(401), command().execute("next"))
        assertEquals(SessionResult.ServerError(500), command().execute("next"))
    }
}
