/*
 * Pulls the inbox message summaries from the API and rebuilds the repository's message store from
 * them, returning a Result. execute checks that a user state exists first. It then passes a
 * successful response to storeInboxMessages, or maps a failed one through handleErrorResponse,
 * where status 521 becomes Shuttered. The repository's message collection and listener set are
 * shared state: the collection is cleared and refilled on each successful sync, and listeners are
 * notified as it fills.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.inbox

import analytics.AnalyticsTracker
import app.data.ScreenStateViewModel
import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository
import network.parseErrorBody
import app.util.DateUtils
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.domain.inbox.InboxMessage
import retrofit2.Response
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import java.io.IOException
import java.util.Calendar

class SyncInboxMessagesCommand(
    private val apiService: HmrcApiService,
    private val inboxMessageRepository: InboxMessageRepository,
    private val userRepository: ScreenStateViewModel,
) {
    suspend fun execute(): Result {
        // A null state returns here, before any network call is made.
        if (userRepository.state == null) return Result.UserDoesNotExist
        return try {
            val response = apiService.getInboxMessageSummaries()
            if (response.isSuccessful) {
                storeInboxMessages(response)
            } else {
                handleErrorResponse(response)
            }
        } catch (e: IOException) {
            // Only I/O failures land here and become Error; other exceptions thrown by the call or
            // while storing propagate to the caller.
            Timber.e(e)
            Result.Error
        }
    }

    fun storeInboxMessages(response: Response<List<InboxMessageSummaryDto>?>): Result {
        // The store is cleared before the body is checked, so a null body leaves it empty and
        // returns Error.
        inboxMessageRepository.messages.clear()
        val messages = response.body() ?: return Result.Error
        for (data in messages) {
            val record = InboxMessage()
            record.id = data.id
            record.subject = data.subject
            record.readTimeUrl = data.readTimeUrl
            // sentDate stays null when validFrom is missing or parseCalendar returns null.
            record.sentDate = data.validFrom?.let { validFrom ->
                DateUtils.parseCalendar(validFrom, "yyyy-MM-dd")?.also { calendar ->
                    // A date without a time part keeps no time-of-day fields
                    if (!validFrom.contains("T")) {
                        for (field in intArrayOf(
                            Calendar.HOUR_OF_DAY,
                            Calendar.HOUR,
                            Calendar.MINUTE,
                            Calendar.SECOND,
                            Calendar.MILLISECOND,
                            Calendar.AM_PM
                        )) {
                            calendar.clear(field)
                        }
                    }
                }
            }
            try {
                if (data.readTime != null) {
                    // An unparseable readTime is logged and leaves readDate unset, but the message
                    // is still stored.
                    record.readDate = AnalyticsTracker.toCalendar(data.readTime!!.toLong())
                }
            } catch (e: NumberFormatException) {
                Timber.e(e)
            }
            val sortedItems = inboxMessageRepository.messages
            // Removing before adding replaces an existing equal entry instead of keeping both;
            // what counts as equal is up to InboxMessage.
            sortedItems.remove(record)
            sortedItems.add(record)
            // Listeners are notified once per message, not once per sync, so an empty list
            // notifies none even though the store was cleared.
            val listeners = inboxMessageRepository.listeners.iterator()
            while (listeners.hasNext()) {
                listeners.next().onMessagesChanged()
            }
        }
        return Result.Success
    }

    companion object {
        @JvmStatic
        fun handleErrorResponse(response: Response<*>): Result {
            // Status 521 signals shuttering; its error body supplies the title and message, and
            // both become empty when the body cannot be read.
            return if (response.code() == 521) {
                val shutteredDto = response.parseErrorBody<ShutteredDto>()
                Result.Shuttered(ShutteredState(shutteredDto?.title.orEmpty(), shutteredDto?.message.orEmpty()))
            } else {
                Timber.e(response.message())
                Result.Error
            }
        }
    }

    /** What the sync comes to, as the inbox's view model reads it. */
    sealed class Result {
        object Success : Result()
        object Error : Result()
        object UserDoesNotExist : Result()
        data class Shuttered(val shutteredState: ShutteredState) : Result()
    }
}
