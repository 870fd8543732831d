package uk.gov.ralvavo.ptcalc.domain.messages

import androidx.security.crypto.encryptedPreferencesForTest
import app.preferences.EncryptedPreferencesHolder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.EncryptedPreferenceStore
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.notification.infrastructure.FirebaseInstanceIdTokenProvider
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.LocalApi

/**
 * Job 99: a push token is registered for secure messages once, and only while the service
 * enables the registration feature.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterForSecureMessagesCommandTest {

    @get:Rule val local = LocalApi()
    private val server = local.server
    private val features = FeatureRepository()
    private val store = EncryptedPreferenceStore(
        encryptedPreferencesForTest(RuntimeEnvironment.getApplication(), "secure_messages_test")
    )

    private fun command(): RegisterForSecureMessagesCommand {
        val service = local.service()
        return RegisterForSecureMessagesCommand(
            service, EncryptedPreferencesHolder(store), FirebaseInstanceIdTokenProvider(), features
        )
    }

    @Test
    fun newTokenIsRegisteredAndStoredThenNotSentAgain() = runBlocking {
        features.addFeature("enablePushNotificationTokenRegistration")
        server.enqueue(MockResponse().setResponseCode(200))

        command().execute("token-1")
        command().execute("token-1")

        assertEquals(1, server.requestCount)
        val request = server.takeRequest()
        assertEquals("/mobile/push-notifications-registration/register", request.path)
        assertEquals("""{"fcmToken":"token-1","deviceOS":"android"}""", request.body.readUtf8())
        assertEquals("token-1", store.getString("key_registered_push_notification_token"))
    }

    @Test
    fun nothingIsSentWhileTheFeatureIsOff() = runBlocking {
        command().execute("token-1")

        assertEquals(0, server.requestCount)
    }
}
