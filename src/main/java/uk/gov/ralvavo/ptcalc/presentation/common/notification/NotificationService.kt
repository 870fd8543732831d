/*
 * Handles Firebase Cloud Messaging callbacks: incoming notification messages become local
 * notifications, and a refreshed push token is registered with the secure messages service after
 * the previous token is unregistered. Dependencies come from a Hilt entry point on the
 * application's singleton component. onCreate fetches that entry point and stores it in
 * hiltEntryPoint, which the other callbacks read, so onCreate must run before them.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.notification

import android.net.Uri
import app.storage.AuthTokenStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.random.Random
import timber.log.Timber
import app.notification.NotificationHelper
import app.preferences.EncryptedPreferencesHolder
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.domain.messages.RegisterForSecureMessagesCommand
import uk.gov.ralvavo.ptcalc.domain.messages.UnregisterFromSecureMessagesCommand
import app.account.model.User
import app.data.ScreenStateViewModel
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService

class NotificationService : FirebaseMessagingService() {

    /**
     * Exposes the singleton-scoped objects this service needs, because it pulls them through
     * EntryPointAccessors rather than through field injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HiltEntryPoint {
        fun notificationHelper(): NotificationHelper

        fun userRepository(): ScreenStateViewModel

        fun authTokenStore(): AuthTokenStore

        fun encryptedPreferencesHolder(): EncryptedPreferencesHolder

        fun hmrcApiService(): HmrcApiService

        fun registerForSecureMessagesCommand(): RegisterForSecureMessagesCommand
    }

    lateinit var hiltEntryPoint: HiltEntryPoint

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification!!
        val senderId = remoteMessage.from

        Timber.d(senderId)
        Timber.d(notification.title)
        Timber.d(notification.body)

        // A missing title falls back to the app name.
        val notificationTitle = notification.title ?: getString(R.string.app_name)

        val androidChannel = remoteMessage.data["androidChannel"]
        // The androidChannel data field picks the channel when it is present and not blank; a
        // null, empty or whitespace-only value uses the default channel id.
        val notificationChannel = if (!androidChannel.isNullOrBlank()) {
            androidChannel
        } else {
            getString(R.string.notification_channel_id_default)
        }

        val deepLinkData = remoteMessage.data["androidDeepLink"]
        val deepLinkUri = deepLinkData?.let { Uri.parse(deepLinkData) }

        val messageType = remoteMessage.data["message-type"]
        val mfaCode = remoteMessage.data["mfa-code"]
        var additionalInfo: Map<String?, String>? = null
        // Extra info is sent only when mfa-code holds non-blank text; otherwise null is passed.
        if (mfaCode != null && !mfaCode.isBlank()) {
            additionalInfo = mutableMapOf("mfa-code" to mfaCode)
        }
        // A fresh id from 0 to 9999 is drawn for each message.
        hiltEntryPoint.notificationHelper().showNotification(
            Random.nextInt(10000),
            notificationTitle,
            notification.body,
            notificationChannel,
            deepLinkUri,
            messageType,
            additionalInfo,
        )
    }

    override fun onNewToken(token: String) {
        // Get params
        val user = hiltEntryPoint.userRepository().state as User?

        val nino = user?.nationalInsuranceNumber
        val authToken = hiltEntryPoint.authTokenStore().loadAuthToken()

        // The key is taken only when a stored auth token exists.
        val authTokenString = if (authToken != null) {
            authToken.key
        } else {
            null
        }

        // The token registered last time is read from encrypted preferences so that it can be
        // unregistered.
        val previousToken =
            hiltEntryPoint.encryptedPreferencesHolder().encryptedPreferencesService
                .getString("key_registered_push_notification_token")

        CoroutineScope(Dispatchers.Main).launch {
            // Unregister from old token
            if (nino != null && authTokenString != null && previousToken != null) {
                val unregisterCommand = UnregisterFromSecureMessagesCommand(
                    hiltEntryPoint.hmrcApiService()
                )
                unregisterCommand.execute(
                    previousToken,
                    nino,
                    authTokenString
                )
            }

            // Now register to new token
            hiltEntryPoint.registerForSecureMessagesCommand()
                .execute(token)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // This is set here, before any message or token callback can use it.
        hiltEntryPoint = EntryPointAccessors.fromApplication(this, HiltEntryPoint::class.java)
    }
}
