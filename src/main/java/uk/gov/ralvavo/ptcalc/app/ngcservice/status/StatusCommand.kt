/*
 * Refreshes app state from the status endpoint. It first clears cached features and removes every
 * preference whose key contains an entry of PreferencesRepository.keysToRemove. It then fetches
 * status for the current journey id. A successful body updates the enabled features, the status
 * URLs, the full-screen message state and the auth throttle. A 503 or 523 installs a built-in
 * shutter message. Other codes and IOExceptions become error results. The clearing runs before the
 * request, so it still happens when the request fails.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.status

import androidx.core.content.edit
import app.infomessage2.TaldaVexMessagePolicy
import preferences.PreferencesRepository
import statusresult.StatusResult
import app.storage.JourneyIdRepository
import app.throttle.AuthThrottle
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService
import uk.gov.ralvavo.ptcalc.common.R
import urls.StatusUrlsRepository
import java.io.IOException
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository

internal class StatusCommand(
    private val webService: HmrcWebService,
    private val featureRepository: FeatureRepository,
    private val journeyIdRepository: JourneyIdRepository,
    private val taldaVexMessageRepository: TaldaVexMessagePolicy,
    private val preferencesRepository: PreferencesRepository,
    private val statusUrlsRepository: StatusUrlsRepository,
    private val throttleRepository: AuthThrottle
) {
    companion object {
        /**
         * Built locally so a shutter screen can be shown without a response body; the title and
         * body are string resource ids.
         */
        val shutteredMessage = FullScreenInfoMessageDto(
            null,
            FullScreenInfoMessageDto.Type.SHUTTER,
            FullScreenInfoMessageDto.Content(
                "",
                R.string.app_shuttered_title,
                "",
                R.string.app_shuttered_body
            ),
            null
        )
    }

    suspend fun execute(): StatusResult {

        featureRepository.features.clear()
        with(preferencesRepository.prefs) {
            for (key in all.keys) {
                for (keyToRemove in PreferencesRepository.keysToRemove) {
                    // Matching is by substring: an entry "Token" removes a key "userToken". Each
                    // match applies its own edit.
                    if (key.contains(keyToRemove)) {
                        edit { remove(key) }
                    }
                }
            }
        }
        try {
            val response = webService.getStatus(journeyIdRepository.getJourneyId())
            if (response.isSuccessful) {
                // A 2xx reply with a null body still returns Success, with features left empty and
                // the other stores unchanged.
                response.body()?.run {
                    storeEnabledFeatures(feature)
                    statusUrlsRepository.value = urls
                    // The message state is replaced on every successful body. It becomes null when
                    // no message is sent or the policy rejects it.
                    if (fullScreenInfoMessage != null && taldaVexMessageRepository.shouldShow(fullScreenInfoMessage)) {
                        taldaVexMessageRepository.state = fullScreenInfoMessage
                    } else {
                        taldaVexMessageRepository.state = null
                    }
                    throttleRepository.applyThrottle(appAuthThrottle)
                }
                return StatusResult.Success
            }

            // 503 and 523 mean the service is shuttered
            when (response.code()) {
                503, 523 -> {
                    taldaVexMessageRepository.state = shutteredMessage
                    return StatusResult.Shuttered
                }
                else -> return StatusResult.ServerError(response.code())
            }
        } catch (e: IOException) {
            Timber.e(e)
            // Network failures are logged and reported as Error; other exception types propagate
            // to the caller.
            return StatusResult.Error
        }
    }

    private fun storeEnabledFeatures(featureDtos: List<FeatureDto>) {
        // Because features were cleared at the start, the repository ends up holding only the
        // enabled names from this response.
        val enabledDtos = featureDtos.filter { it.enabled }
        enabledDtos.forEach { featureRepository.addFeature(it.name) }
    }
}
