/*
 * Fetches the message count from the API, stores the unread figure in the shared StatusFlowHolder,
 * and reports SUCCESS or FAILURE.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.inbox

import shutter.FetchMessagesCommandResult
import app.storage.StatusFlowHolder
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import java.io.IOException

class MessageCountCommand(private val apiService: HmrcApiService,
                          private val unreadMessageCountRepository: StatusFlowHolder
) {

    suspend fun execute(): FetchMessagesCommandResult =
        try {
            val response = apiService.getMessageCount()
            if (response.isSuccessful) {
                // Only the unread figure is stored, and total is ignored.
                unreadMessageCountRepository.set(response.body()!!.count.unread)
                FetchMessagesCommandResult.SUCCESS
            } else FetchMessagesCommandResult.FAILURE
        } catch (e: IOException) {
            // Network failures report FAILURE and leave the stored count unchanged.
            FetchMessagesCommandResult.FAILURE
        }
}
