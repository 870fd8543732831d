/*
 * Makes real OkHttp calls to a MockWebServer through two client setups. The retrying client puts
 * RetryRequestInterceptor ahead of a ScheduledMaintenanceInterceptor that the retry interceptor
 * also receives, and its SleepController records pauses instead of waiting. The auditing client
 * has only ServiceErrorAuditEventInterceptor, whose listener writes each signal to a list. Each
 * test queues server responses, then checks the code the caller sees, how many requests reached
 * the server, and what was recorded.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice

import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.SleepController
import uk.gov.ralvavo.ptcalc.app.ngcservice.audit.ServiceErrorAuditEventInterceptor
import uk.gov.ralvavo.ptcalc.app.ngcservice.error.ErrorDtoMapper
import uk.gov.ralvavo.ptcalc.presentation.main.ScheduledMaintenanceListener
import uk.gov.ralvavo.ptcalc.presentation.main.ServiceErrorListener

/**
 * The interceptors that turn refused calls into retries and error signals, against a local server.
 */
class NetworkInterceptorsTest {

    private val server = MockWebServer()
    /**
     * Pauses the retry interceptor asked for, in milliseconds.
     */
    private val sleeps = mutableListOf<Long>()
    /**
     * This one instance is handed to RetryRequestInterceptor and is also added to the chain.
     * maintenanceCalls counts its listener's calls.
     */
    private val maintenance = ScheduledMaintenanceInterceptor(ErrorDtoMapper(Gson()))
    private var maintenanceCalls = 0
    private val errorEvents = mutableListOf<String>()

    @Before
    fun setUp() {
        server.start()
        maintenance.maintenanceListeners.add(object : ScheduledMaintenanceListener {
            override fun onScheduledMaintenance() {
                maintenanceCalls++
            }
        })
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Interceptors run in the order they are added, so the retry interceptor wraps the maintenance
     * one and gets each response after it.
     */
    private fun retryingClient() = OkHttpClient.Builder()
        .addInterceptor(RetryRequestInterceptor(maintenance, object : SleepController() {
            override fun sleep(millis: Long) {
                sleeps.add(millis)
            }
        }))
        .addInterceptor(maintenance)
        .build()

    private fun auditingClient() = OkHttpClient.Builder()
        .addInterceptor(ServiceErrorAuditEventInterceptor().apply {
            serviceErrorListeners.add(object : ServiceErrorListener {
                // Each error is recorded as error, the code, the encoded path and the request
                // body, so an empty body leaves a trailing space.
                override fun onServiceError(url: HttpUrl, code: Int, requestBody: String) {
                    errorEvents.add("error $code ${url.encodedPath} $requestBody")
                }

                override fun onUnauthorized() {
                    errorEvents.add("unauthorized")
                }

                override fun onForbidden() {
                    errorEvents.add("forbidden")
                }
            })
        })
        .build()

    private fun get(client: OkHttpClient, path: String = "/x") =
        client.newCall(Request.Builder().url(server.url(path)).build()).execute()

    private fun post(client: OkHttpClient, body: String) = client.newCall(
        Request.Builder().url(server.url("/mobile-audit/audit-events"))
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute()

    @Test
    fun a503IsRetriedOnceAfterAPause() {
        // The first 503 is retried after a single 1,000 ms pause, and the second request gets the
        // 200.
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse().setResponseCode(200).setBody("ok"))

        val response = get(retryingClient())

        assertEquals(200, response.code)
        assertEquals("ok", response.body!!.string())
        assertEquals(2, server.requestCount)
        assertEquals(listOf(1000L), sleeps)
    }

    @Test
    fun aSecond503IsReturnedToTheCaller() {
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse().setResponseCode(503))
        // The queued 200 is never requested: only one retry is made, and the second 503 goes back
        // to the caller.
        server.enqueue(MockResponse().setResponseCode(200))

        assertEquals(503, get(retryingClient()).code)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun scheduledMaintenanceIsSignalledNotRetriedAndItsBodyKept() {
        val body = """{"code":"SCHEDULED_MAINTENANCE","message":"back soon"}"""
        // A 503 whose JSON code is SCHEDULED_MAINTENANCE calls the listener once and is neither
        // retried nor paused. Its body can still be read by the caller.
        server.enqueue(MockResponse().setResponseCode(503).setBody(body))
        server.enqueue(MockResponse().setResponseCode(200))

        val response = get(retryingClient())

        assertEquals(503, response.code)
        assertEquals(body, response.body!!.string())
        assertEquals(1, server.requestCount)
        assertEquals(1, maintenanceCalls)
        assertEquals(emptyList<Long>(), sleeps)
    }

    @Test
    fun a503WithAnotherOrUnreadableBodyIsNotMaintenance() {
        // Another code, or a body that is not JSON, counts as a plain 503: it is retried once and
        // then returned, with no maintenance call and no exception.
        server.enqueue(MockResponse().setResponseCode(503).setBody("""{"code":"OTHER","message":"m"}"""))
        server.enqueue(MockResponse().setResponseCode(503).setBody("<html>"))

        assertEquals(503, get(retryingClient()).code)
        assertEquals(0, maintenanceCalls)
    }

    @Test
    fun errorResponsesAreReportedWithTheirRequest() {
        // Only the 500 is reported, with its path and POST body. The 429 and the 200 record
        // nothing.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(429))
        server.enqueue(MockResponse().setResponseCode(200))
        val client = auditingClient()

        assertEquals(500, post(client, """{"a":1}""").code)
        assertEquals(429, get(client).code)
        assertEquals(200, get(client).code)

        assertEquals(listOf("""error 500 /mobile-audit/audit-events {"a":1}"""), errorEvents)
    }

    @Test
    fun unauthorizedAndForbiddenAreAlsoSignalledApart() {
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(403))
        val client = auditingClient()

        get(client, "/a")
        get(client, "/b")

        // For 401 and 403 the general error is recorded first, with an empty body after the path,
        // followed by the specific signal.
        assertEquals(listOf("error 401 /a ", "unauthorized", "error 403 /b ", "forbidden"), errorEvents)
    }

    @Test
    fun aFailedAuditCallIsNotAuditedAgain() {
        // A 500 on this same path was reported when the body was other JSON. So the path alone
        // does not stop the report; the auditType in this body does.
        server.enqueue(MockResponse().setResponseCode(500))

        post(auditingClient(), """{"auditType":"ServiceErrorEvent"}""")

        assertEquals(emptyList<String>(), errorEvents)
    }
}
