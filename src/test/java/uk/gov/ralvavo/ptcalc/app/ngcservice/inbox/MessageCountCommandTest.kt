package uk.gov.ralvavo.ptcalc.app.ngcservice.inbox

import app.storage.StatusFlowHolder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shutter.FetchMessagesCommandResult
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

/**
 * Job 97: the unread message count the inbox badge shows is taken from the service, and kept
 * when the service fails.
 */
class MessageCountCommandTest {

    private val server = MockWebServer()
    private val unreadCount = StatusFlowHolder()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun command(): MessageCountCommand {
        val service = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HmrcApiService::class.java)
        return MessageCountCommand(service, unreadCount)
    }

    @Test
    fun unreadCountOfTheAnswerIsStoredAndAFailureKeepsIt() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"count":{"total":5,"unread":3}}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        assertEquals(FetchMessagesCommandResult.SUCCESS, command().execute())
        assertEquals(3, unreadCount.statusState.value)
        assertEquals("/mobile-messages/messages/count", server.takeRequest().path)

        assertEquals(FetchMessagesCommandResult.FAILURE, command().execute())
        assertEquals(3, unreadCount.statusState.value)
    }
}
