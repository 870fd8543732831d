/*
 * Decides whether a full-screen message from remote config should be shown, storing the parsed
 * message in the repository when it should and clearing it to null otherwise. The JSON string is
 * parsed with Gson, then checked for its required fields. Any type other than SHUTTER also needs
 * more than five minutes since the stored timestamp.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.info.blocking

import com.google.gson.Gson
import com.google.gson.JsonParseException
import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageRepository
import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageTimestampRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.app.remoteconfig.FirebaseRemoteConfigClient

class TaldaVexMessageCommand(
    private val remoteConfigClient: FirebaseRemoteConfigClient,
    private val repository: TaldaVexMessageRepository,
    private val timestampRepository: TaldaVexMessageTimestampRepository,
    private val timeProvider: SystemTime
) {
    companion object {
        /**
         * 300,000 milliseconds, the same unit as the timestamp difference it is compared with.
         */
        private const val FIVE_MINUTES = 5 * 60 * 1000L
    }

    fun shouldShowTaldaVexMessage(): Boolean {
        val json = remoteConfigClient.getString("fullScreenInfoMessage")
        val dto: TaldaVexMessageDto? = try {
            Gson().fromJson(json, TaldaVexMessageDto::class.java)
        } catch (e: JsonParseException) {
            // Malformed JSON is handled the same way as a missing message.
            null
        }
        if (dto == null) {
            repository.value = null
            return false
        }
        if (!dto.isValid()) {
            repository.value = null
            return false
        }
        val minTimeInBackground = FIVE_MINUTES
        // Shutter messages skip the time check, so they show on every call while valid.
        if (dto.type != TaldaVexMessageDto.Type.SHUTTER) {
            val lastTimestamp = timestampRepository.getTimestamp()
            val now = timeProvider.now().time
            val timeDifference = now - lastTimestamp
            // For example, now 1,000,000 and last 800,000 give 200,000, which is at most 300,000,
            // so the message is suppressed. A gap of exactly five minutes is also suppressed.
            if (timeDifference <= minTimeInBackground) {
                repository.value = null
                return false
            }
        }
        repository.value = dto
        return true
    }
}
