package app.inbox;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import analytics.AnalyticsTracker;

import java.util.Calendar;

import records.DatedRecord;

import uk.gov.ralvavo.components.AppResources;
import uk.gov.ralvavo.ptcalc.R;

public final class InboxMessageMapper {

    public final Context context;

    public InboxMessageMapper(Context context) {
        this.context = context;
    }

    /**
     * Maps a stored message to its view state, describing the start date relative to today.
     */
    public final InboxMessageViewState toViewState(DatedRecord inboxMessage) {
        Intrinsics.checkNotNullParameter(inboxMessage, "inboxMessage");
        String id = inboxMessage.getId();
        String title = inboxMessage.title;
        Calendar endDate = inboxMessage.endDate;
        String description = inboxMessage.description;
        String status = inboxMessage.status;
        Calendar startDate = inboxMessage.startDate;
        Context context = this.context;
        String formattedDate;
        if (startDate != null) {
            Calendar nowCalendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(nowCalendar, "getInstance(...)");
            int days = AnalyticsTracker.daysBetween(nowCalendar, startDate);
            // Day 0 shows "today", day 1 "yesterday", days 2 to 6 the weekday name, and anything
            // else, including negative values, the full date.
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
            // Without a start date no date text is shown.
            formattedDate = null;
        }

        // A message without an end date is shown as unread.
        Integer titleStyle = inboxMessage.endDate == null ? AppResources.style.Text_Bold : AppResources.style.Text_Body;
        // The date style and read label follow the same end-date rule as the title.
        Integer dateStyle = inboxMessage.endDate == null ? R.style.Text_Info_Bold : AppResources.style.Text_Info;
        String readState = inboxMessage.endDate == null ? context.getString(R.string.inbox_message_unread_message)
                : context.getString(R.string.inbox_message_read_message);

        return new InboxMessageViewState(id, title, endDate, description, status, formattedDate, titleStyle, dateStyle, readState);
    }

}
