/*
 * Fetches one inbox message's body by its read-time URL and writes the body and threadId into the
 * given InboxMessage. It then re-inserts the message in InboxMessageRepository and notifies its
 * listeners. A missing user state stops the command before any network call. A non-2xx reply maps
 * to UnauthorisedError for 401 and to GenericError otherwise. An IOException is logged and also
 * gives GenericError.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.inbox

import app.data.ScreenStateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.domain.inbox.InboxMessage
import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import java.io.IOException

/**
 * Downloads the message body into the model object.
 * */
class SyncInboxMessageBodyCommand(
    private val apiService: HmrcApiService,
    private val inboxMessageRepository: InboxMessageRepository,
    private val userRepository: ScreenStateViewModel) {

    suspend fun execute(message: InboxMessage): Result {

        if (userRepository.state == null) {
            return Result.UserDoesNotExistError
        }

        return try {
            val response = apiService.getInboxMessage(InboxMessageReadTimeUrlDto(message.readTimeUrl))

            if (!response.isSuccessful) {
                return if(response.code() == 401) Result.UnauthorisedError else Result.GenericError
            }

            with(message) {

                // Reading the body stream is I/O, so it is moved off the caller's dispatcher.
                withContext(Dispatchers.IO) {
                    body = response.body()?.string()
                }

                threadId = response.headers()["threadId"]

                inboxMessageRepository.apply {
                    messages.remove(message)

                    // add with sorting
                    messages.add(message)
                    // Listeners are told only after the updated message is back in the collection,
                    // so they see its new body.
                    listeners.forEach { it.onMessagesChanged() }
                }
            }

            Result.Success
        } catch (e: IOException) {
            Timber.e(e)
            Result.GenericError
        }
    }

    /** What the fetch comes to, as the message screen's view model reads it. */
    sealed class Result {
        object Success : Result()
        object UnauthorisedError : Result()
        object UserDoesNotExistError : Result()
        object GenericError : Result()
    }
}
