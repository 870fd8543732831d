/*
 * Checks that a push token is posted to the registration endpoint only while the feature is on,
 * and only once per token. Each test builds fresh commands around the same LocalApi mock server,
 * feature repository and encrypted store. Because of that sharing, a second command sees the token
 * the first one stored. The last test runs the whole launch against a front end answering the
 * endpoint. It adds the feature to the startup's feature list and checks that sign-in sends the
 * registration.
 */
package uk.gov.ralvavo.ptcalc.domain.messages

import androidx.security.crypto.AppTestRunner
import androidx.security.crypto.encryptedPreferencesForTest
import app.preferences.EncryptedPreferencesHolder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.EncryptedPreferenceStore
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.notification.infrastructure.FirebaseInstanceIdTokenProvider
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.LocalApi
import uk.gov.ralvavo.ptcalc.start.Launch
import uk.gov.ralvavo.ptcalc.start.StandInApp

/**
 * Job 99: a push token is registered for secure messages once, and only while the service
 * enables the registration feature.
 */
@RunWith(AppTestRunner::class)
class RegisterForSecureMessagesCommandTest {

    @get:Rule val local = LocalApi()
    private val server = local.server
    private val features = FeatureRepository()
    /**
     * The command reads and writes the registered token here, on an encrypted-preferences file
     * kept for this test; that stored value is what makes a repeated execute skip the call.
     */
    private val store = EncryptedPreferenceStore(
        encryptedPreferencesForTest(RuntimeEnvironment.getApplication(), "secure_messages_test")
    )

    /**
     * Each call builds a new command, but all of them share store and features, so state set by
     * one execute is visible to the next.
     */
    private fun command(): RegisterForSecureMessagesCommand {
        val service = local.service()
        return RegisterForSecureMessagesCommand(
            service, EncryptedPreferencesHolder(store), FirebaseInstanceIdTokenProvider(), features
        )
    }

    @Test
    fun newTokenIsRegisteredAndStoredThenNotSentAgain() = runBlocking {
        // With no such feature the command sends nothing, as nothingIsSentWhileTheFeatureIsOff
        // checks.
        features.addFeature("enablePushNotificationTokenRegistration")
        // Only one response is queued, matching the single request the test expects.
        server.enqueue(MockResponse().setResponseCode(200))

        command().execute("token-1")
        command().execute("token-1")

        assertEquals(1, server.requestCount)
        val request = server.takeRequest()
        assertEquals("/mobile/push-notifications-registration/register", request.path)
        assertEquals("""{"fcmToken":"token-1","deviceOS":"android"}""", request.body.readUtf8())
        // The token stored under this key is what lets the second execute("token-1") send nothing.
        assertEquals("token-1", store.getString("key_registered_push_notification_token"))
    }

    @Test
    fun nothingIsSentWhileTheFeatureIsOff() = runBlocking {
        // No feature is added here, so the repository is empty and registration stays off.
        command().execute("token-1")

        assertEquals(0, server.requestCount)
    }

    /** The start-up's features turn it on: signing in registers the push token (it read the features before they came). */
    @Test
    @Config(application = StandInApp::class)
    fun theStartupsFeatureRegistersThePushTokenAtSignIn() {
        val front = Launch.frontAnswering("/mobile/push-notifications-registration/register", 200, "")
        Launch.serveRecords {
            // The feature is appended to the startup response's feature array before the launch
            // reads it.
            getAsJsonObject("/mobile-startup/startup").getAsJsonArray("feature")
                .add(JsonParser.parseString("""{"name": "enablePushNotificationTokenRegistration", "enabled": true}"""))
        }
        Launch.moneyMenu()
        Launch.settle()
        // Drains every request the front end received, in order, before it is shut down.
        val paths = List(front.requestCount) { front.takeRequest().path!! }
        front.shutdown()
        // The path list is the failure message, and startsWith also accepts the path with anything
        // after it.
        assertTrue(paths.toString(), paths.any { it.startsWith("/mobile/push-notifications-registration/register") })
    }
}
