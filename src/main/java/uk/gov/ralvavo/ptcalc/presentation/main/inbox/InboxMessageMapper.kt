/*
 * Maps a domain inbox message to the view state the inbox screen draws. Whether the message has a
 * read date sets its text styles and accessibility description, and its sent date becomes a label
 * relative to the current time.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox

import android.content.Context
import java.util.Calendar
import org.joda.time.format.ISODateTimeFormat
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.domain.inbox.InboxMessage

class InboxMessageMapper(private val context: Context) {

    /**
     * A null readDate marks the message unread, giving the Heading3 title style, the bold small
     * date style and the unread description. Any non-null readDate gives the regular styles and
     * the read description instead.
     */
    fun map(inboxMessage: InboxMessage): InboxMessageViewState {
        with(inboxMessage) {
            return InboxMessageViewState(
                messageId = id,
                title = subject,
                readTime = readDate,
                body = body,
                threadId = threadId,
                date = createDateRelativeToToday(sentDate),
                titleStyle = if (readDate == null) R.style.TextAppearance_PersonalTaxAccount_Heading3
                else R.style.TextAppearance_PersonalTaxAccount_Heading3_Regular,
                dateStyle = if (readDate == null) R.style.TextAppearance_PersonalTaxAccount_Small_Bold
                else R.style.TextAppearance_PersonalTaxAccount_Small,
                contentDesc = if (readDate == null) context.getString(R.string.inbox_message_accessibility_desc_unread) else context.getString(R.string.inbox_message_accessibility_desc_read)
            )
        }
    }

    /**
     * Returns null when the date is null. Otherwise the value ISODateTimeFormat.g returns for the
     * current calendar and the date picks the label: 0 gives the today string, 1 the yesterday
     * string, 2 to 6 b0 with the pattern "EEEE", and any other value b0 with "d MMM yyyy".
     */
    private fun createDateRelativeToToday(date: Calendar?) = date?.let {
        val calendar = Calendar.getInstance()
        when (ISODateTimeFormat.g(calendar, it)) {
            0 -> {
                context.getString(R.string.today)
            }
            1 -> {
                context.getString(R.string.yesterday)
            }
            in 2..6 -> {
                ISODateTimeFormat.b0(it, "EEEE")
            }
            else -> {
                ISODateTimeFormat.b0(it, "d MMM yyyy")
            }
        }
    }
}
