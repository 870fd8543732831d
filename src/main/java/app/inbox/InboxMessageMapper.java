/*
 * Turns a domain inbox message into the view state the inbox list shows. It copies the identifiers
 * and text and builds a relative date label from the sent date. It then picks bold or regular
 * styles and a read or unread description string, based on whether a read date exists.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import analytics.AnalyticsTracker;

import java.util.Calendar;

import uk.gov.ralvavo.ptcalc.domain.inbox.InboxMessage;

import uk.gov.ralvavo.ptcalc.R;

public final class InboxMessageMapper {

    public final Context context;

    public InboxMessageMapper(Context context) {
        this.context = context;
    }

    public final InboxMessageViewState toViewState(InboxMessage inboxMessage) {
        Intrinsics.checkNotNullParameter(inboxMessage, "inboxMessage");
        String id = inboxMessage.getId();
        String title = inboxMessage.getSubject();
        // The read date is passed on as endDate, and the thread id is passed on as status.
        Calendar endDate = inboxMessage.getReadDate();
        String description = inboxMessage.getBody();
        String status = inboxMessage.getThreadId();
        Calendar startDate = inboxMessage.getSentDate();
        Context context = this.context;
        String formattedDate;
        // A message with no sent date gets no date label.
        if (startDate != null) {
            Calendar nowCalendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(nowCalendar, "getInstance(...)");
            int days = AnalyticsTracker.daysBetween(nowCalendar, startDate);
            // A day difference of 0 gives the today string and 1 gives yesterday. Values 2 to 6
            // give the weekday name. Anything else, including negative values, gives the day, the
            // short month and the four-digit year.
            if (days == 0) {
                formattedDate = context.getString(R.string.today);
                Intrinsics.checkNotNullExpressionValue(formattedDate, "getString(...)");
            } else if (days == 1) {
                formattedDate = context.getString(R.string.yesterday);
                Intrinsics.checkNotNullExpressionValue(formattedDate, "getString(...)");
            } else if (2 <= days && days < 7) {
                formattedDate = AnalyticsTracker.format(startDate, "EEEE");
            } else {
                formattedDate = AnalyticsTracker.format(startDate, "d MMM yyyy");
            }
        } else {
            formattedDate = null;
        }

        // A message without an end date is shown as unread.
        Integer titleStyle = inboxMessage.getReadDate() == null ? uk.gov.ralvavo.components.R.style.Text_Bold : uk.gov.ralvavo.components.R.style.Text_Body;
        Integer dateStyle = inboxMessage.getReadDate() == null ? R.style.Text_Info_Bold : uk.gov.ralvavo.components.R.style.Text_Info;
        String readState = inboxMessage.getReadDate() == null ? context.getString(R.string.inbox_message_unread_message)
                : context.getString(R.string.inbox_message_read_message);

        return new InboxMessageViewState(id, title, endDate, description, status, formattedDate, titleStyle, dateStyle, readState);
    }

}
