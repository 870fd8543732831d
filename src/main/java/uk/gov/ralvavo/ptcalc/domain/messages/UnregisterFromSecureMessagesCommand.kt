/*
 * Asks the API to unregister a user's device token from secure messages, passing the tracking id
 * prefixed with Bearer as the second argument.
 */
package uk.gov.ralvavo.ptcalc.domain.messages

import protobuf.ProtoDefaults
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.messages.UnregisterFromSecureMessagesRequestBodyDto

class UnregisterFromSecureMessagesCommand(private val apiService: HmrcApiService) {

    suspend fun execute(userId: String, deviceToken: String, trackingId: String) {
        // Any exception is logged and swallowed, and the response is never inspected, so callers
        // get no signal when unregistering fails.
        try {
            val requestBody = UnregisterFromSecureMessagesRequestBodyDto(userId, deviceToken)
            apiService.postUnregisterFromSecureMessages(requestBody, "Bearer $trackingId")
        } catch (e: Exception) {
            // log the failure
            ProtoDefaults.logger
            e.message
            Timber.e(e.message)
        }
    }
}
