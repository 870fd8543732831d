/*
 * Checks that MessageCountCommand stores the unread figure from the service's count answer in a
 * StatusFlowHolder, and that a failed call leaves the stored figure alone. The LocalApi rule gives
 * a server that takes queued MockResponses, served in order. A fresh command is built for each
 * call, so the holder is the only state the two calls share.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.inbox

import app.storage.StatusFlowHolder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import shutter.FetchMessagesCommandResult
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.LocalApi

/**
 * Job 97: the unread message count the inbox badge shows is taken from the service, and kept
 * when the service fails.
 */
class MessageCountCommandTest {

    @get:Rule val local = LocalApi()
    private val server = local.server
    private val unreadCount = StatusFlowHolder()

    private fun command(): MessageCountCommand {
        val service = local.service()
        return MessageCountCommand(service, unreadCount)
    }

    @Test
    fun unreadCountOfTheAnswerIsStoredAndAFailureKeepsIt() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"count":{"total":5,"unread":3}}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        assertEquals(FetchMessagesCommandResult.SUCCESS, command().execute())
        // Only unread (3) is stored, not total (5).
        assertEquals(3, unreadCount.statusState.value)
        assertEquals("/mobile-messages/messages/count", server.takeRequest().path)

        assertEquals(FetchMessagesCommandResult.FAILURE, command().execute())
        // Still 3 from the first call, so the 500 neither reset nor zeroed the held count.
        assertEquals(3, unreadCount.statusState.value)
    }
}
