/*
 * Registers the device's push token with the secure messages API. The token comes from the caller
 * or, when null, from the Firebase provider. The last token registered successfully is kept in
 * encrypted preferences, so a repeat call with that token sends nothing. The pushToken field keeps
 * a fetched token between calls until a request is made.
 */
package uk.gov.ralvavo.ptcalc.domain.messages

import protobuf.ProtoDefaults
import app.preferences.EncryptedPreferencesHolder
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.messages.RegisterForSecureMessagesRequestBodyDto
import uk.gov.ralvavo.ptcalc.app.notification.infrastructure.FirebaseInstanceIdTokenProvider

class RegisterForSecureMessagesCommand(
    private val apiService: HmrcApiService,
    private val secureMessagesRepository: EncryptedPreferencesHolder,
    private val firebaseInstanceIdTokenProvider: FirebaseInstanceIdTokenProvider,
    private val featureRepository: FeatureRepository
) {
    private var pushToken: String? = null

    suspend fun execute(token: String?) {
        try {
            val enabled = featureRepository.features.contains(Feature.REGISTER_FOR_SECURE_MESSAGES_NOTIFICATIONS)
            val newToken: String = token ?: getNewToken()
            val alreadyRegisteredToken =
                secureMessagesRepository.encryptedPreferencesService.getString("key_registered_push_notification_token") == newToken
            // This is true when the caller passes a token that this instance fetched on an earlier
            // call that returned early. For example, execute(null) fetches T while the feature is
            // off, and a later execute(T) is then skipped.
            val refreshingToken = token == pushToken

            if (!enabled || alreadyRegisteredToken || refreshingToken) {
                return
            }

            val requestBody = RegisterForSecureMessagesRequestBodyDto(newToken)
            val response = apiService.postRegisterForSecureMessages(requestBody)

            // The token is recorded only on a successful response, so after a failed post the next
            // call sends it again. pushToken is cleared in both cases.
            if (response.isSuccessful) {
                secureMessagesRepository.encryptedPreferencesService.putString("key_registered_push_notification_token", newToken)
            }
            pushToken = null
        } catch (e: Exception) {
            // log the failure
            ProtoDefaults.logger
            e.message
            Timber.e(e.message)
        }
    }

    private suspend fun getNewToken(): String {
        pushToken = firebaseInstanceIdTokenProvider.getFirebaseToken()
        return pushToken!!
    }
}
