/*
 * Drives AuditEventTracker against LocalApi's MockWebServer. The tracker gets an in-memory
 * AuditEventRepository whose contents the tests count, a user StateHolder that stays empty until
 * signIn fills it, a token store holding one token, and a clock fixed at Date(0). Events logged
 * with no user only queue. The tests then sign in and trigger a send, either by the tenth event or
 * by flushEvents. They read the request the server received and wait for the tracker to finish
 * before checking the queue.
 */
package uk.gov.ralvavo.ptcalc.app.audit

import androidx.security.crypto.encryptedPreferencesForTest
import app.account.model.IxraDex
import app.account.model.IxraDexAccount
import app.account.model.NoUtr
import app.account.model.TaxSummaryPage
import app.account.model.User
import app.account.model.UserDetails
import app.account.model.UserSettings
import app.account.model.Utr
import app.data.StateHolder
import app.device.DeviceMetadata
import app.storage.AuthTokenStore
import app.storage.JourneyIdRepository
import app.storage.KeyedJourneyRepository
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.EncryptedPreferenceStore
import timesync.TimeSource
import uk.gov.ralvavo.ptcalc.app.build.BuildTypeChecker
import uk.gov.ralvavo.ptcalc.app.data.audit.AuditEventRepository
import uk.gov.ralvavo.ptcalc.app.device.InstallationIdRepository
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$CurrentBonusTerm`
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.LocalApi

/**
 * Job 1's audit trail: events wait in memory and go to the audit service in a batch of ten once the
 * signed-in user's NINO is known, each tagged with the NINO, journey id and SA UTR, with the user's
 * token; a batch the service refuses stays queued.
 */
@RunWith(RobolectricTestRunner::class)
class AuditEventTrackerTest {

    @get:Rule val local = LocalApi()
    private val server = local.server
    /**
     * This queue is shared with the tracker, so queue.events shows what is still unsent.
     */
    private val queue = AuditEventRepository()
    private val users = object : StateHolder<User>() {}
    private val journeys = JourneyIdRepository(KeyedJourneyRepository())

    /**
     * Builds a fresh tracker for each test. The key field of the stored token JSON is what goes
     * out as the Bearer token. The clock fixed at Date(0) gives generatedAt a known ISO-8601 form,
     * and only its length is checked.
     */
    private fun tracker(): AuditEventTracker {
        val context = RuntimeEnvironment.getApplication()
        val tokens = EncryptedPreferenceStore(encryptedPreferencesForTest(context, "audit_test"))
        tokens.putString("key_auth_token", """{"key":"access-1","value":"refresh-1"}""")
        val api = local.service()
        val device = DeviceMetadata(AndroidDevice(BuildTypeChecker()),
            InstallationIdRepository(context.getSharedPreferences("installation", 0)))
        return AuditEventTracker(users, journeys, device, api, queue, AuthTokenStore(tokens, Gson()),
            object : TimeSource { override fun currentDate() = Date(0) })
    }

    /**
     * Sets users.state to a user with a NINO and an SA UTR, which the tracker copies into each
     * event's detail. Until this runs, nothing is sent.
     */
    private fun signIn() {
        val account = IxraDexAccount(null, null, null, null, null, null, null, null, null, emptyList<Any>(), false, null,
            null, null, null, null, null, false, null, null, 0, false, `IxraDexAccount$CurrentBonusTerm`.FIRST,
            null, null, null, null, null)
        users.state = User("QQ123456C", UserSettings(), UserDetails("Sam Sample", null, null, null, null, null, null, null, 0),
            IxraDex(), account, TaxSummaryPage(), false, Utr("1234567890", NoUtr("")), null, null, null)
    }

    /**
     * The server can have the request before the tracker has handled the response. This polls
     * flushInProgress every 10 ms for up to 5 seconds before the queue is checked. Past the
     * deadline it simply returns, and the assertion decides.
     */
    private fun awaitSent() {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline && tracker.flushInProgress.get()) Thread.sleep(10)
    }

    /**
     * Declared lateinit because awaitSent reads it; each test assigns it first.
     */
    private lateinit var tracker: AuditEventTracker

    @Test
    fun tenthEventSendsTheBatchTaggedWithTheUser() {
        tracker = tracker()
        server.enqueue(MockResponse().setResponseCode(204))
        // Nine events with nobody signed in stay queued, and nothing is sent.
        repeat(9) { tracker.logScreenView("screen$it") }
        assertEquals(9, queue.events.size)
        assertEquals(0, server.requestCount)

        signIn()
        // The tenth event, now with a user set, sends all ten in one POST.
        tracker.logScreenView("screen9")
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        awaitSent()

        assertEquals("/mobile-audit/audit-events", request.path)
        assertEquals("Bearer access-1", request.getHeader("Authorization"))
        val events = JsonParser.parseString(request.body.readUtf8()).asJsonObject.getAsJsonArray("events")
        assertEquals(10, events.size())
        val first = events[0].asJsonObject
        assertEquals("screenView", first["auditType"].asString)
        assertEquals("1970-01-01T00:00:00.000Z".length, first["generatedAt"].asString.length)
        val detail = first.getAsJsonObject("detail")
        assertEquals("screen0", detail["screenName"].asString)
        assertEquals("QQ123456C", detail["nino"].asString)
        assertEquals(journeys.journeyId, detail["journeyId"].asString)
        assertEquals("1234567890", detail["saUtr"].asString)
        assertEquals("17.9.0 (17009000)", detail["appVersion"].asString)
        // The 204 reply clears the queue.
        assertEquals(0, queue.events.size)
    }

    @Test
    fun signedOutEventsWaitAndARefusedBatchStaysQueued() {
        tracker = tracker()
        // With twelve events and no user, an explicit flushEvents sends nothing either.
        repeat(12) { tracker.logScreenView("screen$it") }
        tracker.flushEvents()
        assertEquals(0, server.requestCount)
        assertEquals(12, queue.events.size)

        signIn()
        // After sign-in the flush does reach the server, but the 500 leaves all twelve events
        // queued.
        server.enqueue(MockResponse().setResponseCode(500))
        tracker.flushEvents()
        server.takeRequest(5, TimeUnit.SECONDS)!!
        awaitSent()
        assertEquals(12, queue.events.size)
    }
}
