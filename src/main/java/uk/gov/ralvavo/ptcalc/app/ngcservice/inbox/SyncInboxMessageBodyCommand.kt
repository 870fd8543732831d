package uk.gov.ralvavo.ptcalc.app.ngcservice.inbox

import app.data.ScreenStateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import records.DatedRecord
import shutter.Failure
import shutter.NoUser
import shutter.ShutterState
import shutter.Success
import shutter.Unauthorized
import app.storage.ReceivableList
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import java.io.IOException

/**
 * Downloads the message body into the model object.
 * */
class SyncInboxMessageBodyCommand(
    private val apiService: HmrcApiService,
    private val inboxMessageRepository: ReceivableList,
    private val userRepository: ScreenStateViewModel) {

    suspend fun execute(message: DatedRecord): ShutterState {

        if (userRepository.user == null) {
            return NoUser
        }

        return try {
            val response = apiService.getInboxMessage(InboxMessageReadTimeUrlDto(message.reference))

            if (!response.isSuccessful) {
                return if(response.code() == 401) Unauthorized else Failure
            }

            with(message) {

                withContext(Dispatchers.IO) {
                    body = response.body()?.string()
                }

                status = response.headers()["threadId"]

                inboxMessageRepository.apply {
                    sortedItems.remove(message)

                    // add with sorting
                    sortedItems.add(message)
                    notifyListeners()
                }
            }

            Success
        } catch (e: IOException) {
            Logger.log()
            Failure
        }
    }
}
