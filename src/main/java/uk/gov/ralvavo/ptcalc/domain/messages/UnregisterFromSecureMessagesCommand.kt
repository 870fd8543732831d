package uk.gov.ralvavo.ptcalc.domain.messages

import com.google.protobuf.m0_2
import protobuf.ProtoDefaults
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.messages.UnregisterFromSecureMessagesRequestBodyDto

class UnregisterFromSecureMessagesCommand(private val apiService: HmrcApiService) {

    /**
     * The tracking id is sent as a bearer credential; exceptions are caught so this never throws.
     */
    suspend fun execute(userId: String, deviceToken: String, trackingId: String) {
        try {
            val requestBody = UnregisterFromSecureMessagesRequestBodyDto(userId = userId, token = deviceToken)
            apiService.postUnregisterFromSecureMessages(requestBody, "Bearer $trackingId")
        } catch (e: Exception) {
            // log the failure
            ProtoDefaults.logger
            e.message
            m0_2.i()
        }
    }
}
