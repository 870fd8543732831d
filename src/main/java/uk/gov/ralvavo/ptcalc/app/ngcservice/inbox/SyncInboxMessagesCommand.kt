package uk.gov.ralvavo.ptcalc.app.ngcservice.inbox

import app.analytics.AnalyticsTracker
import app.data.ScreenStateViewModel
import app.storage.ReceivableList
import app.ui.binding.FragmentViewBindingProperty
import app.util.DateUtils
import com.google.protobuf.ProtoLogger
import records.DatedRecord
import retrofit2.Response
import shutter.ShutterState
import stubs.ListenerStub
import syncresult.ShutterStateFailed
import syncresult.ShutterStateNoUser
import syncresult.ShutterStateResult
import syncresult.ShutterStateSynced
import shutter3.ShutteredState
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import java.io.IOException
import java.util.Calendar

class SyncInboxMessagesCommand(
    private val apiService: HmrcApiService,
    private val inboxMessageRepository: ReceivableList,
    private val userRepository: ScreenStateViewModel,
) {
    /**
     * Returns no-user without any network call when no user state is held; an IOException from the
     * request maps to failed, while other exceptions propagate to the caller.
     */
    suspend fun execute(): ShutterStateResult {
        if (userRepository.state == null) return ShutterStateNoUser
        return try {
            val response = apiService.getInboxMessageSummaries()
            if (response.isSuccessful) {
                storeInboxMessages(response)
            } else {
                handleErrorResponse(response)
            }
        } catch (e: IOException) {
            ProtoLogger.logNetworkFailure()
            ShutterStateFailed
        }
    }

    fun storeInboxMessages(response: Response<List<InboxMessageSummaryDto>?>): ShutterStateResult {
        // The stored list is cleared before the body is checked, so a successful response with a
        // null body leaves it empty and reports failure.
        inboxMessageRepository.sortedItems.clear()
        val messages = response.body() ?: return ShutterStateFailed
        for (data in messages) {
            val record = DatedRecord()
            record.id = data.id
            record.title = data.subject
            record.reference = data.readTimeUrl
            // Only the date part is parsed; when the value has no "T" separator, the time-of-day
            // fields are cleared so the calendar carries no time.
            record.startDate = data.validFrom?.let { validFrom ->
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
            // A readTime that is not a number is logged and skipped, leaving endDate unset while
            // the message is still stored.
            try {
                if (data.readTime != null) {
                    record.endDate = AnalyticsTracker.fromMillis(data.readTime!!.toLong())
                }
            } catch (e: NumberFormatException) {
                ProtoLogger.logFailure()
            }
            val sortedItems = inboxMessageRepository.sortedItems
            // Removing before adding replaces any equal record already held, so the newest copy of
            // a message is the one kept.
            sortedItems.remove(record)
            sortedItems.add(record)
            val listeners = inboxMessageRepository.queue.iterator()
            if (listeners.hasNext()) {
                ListenerStub.check(listeners.next())
                throw NullPointerException()
            }
        }
        return ShutterStateSynced
    }

    companion object {
        @JvmStatic
        fun handleErrorResponse(response: Response<*>): ShutterStateResult {
            // Status 521 signals shuttering; its error body supplies the title and message, and
            // both become null when the body cannot be read.
            return if (response.code() == 521) {
                val shutteredDto = FragmentViewBindingProperty.parseErrorBody(response) as ShutteredDto?
                ShutteredState(ShutterState(shutteredDto?.title, shutteredDto?.message))
            } else {
                ProtoLogger.logError(response.message())
                ShutterStateFailed
            }
        }
    }
}
