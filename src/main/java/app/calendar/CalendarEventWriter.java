/*
 * Turns a CalendarEvent into an insert request for the device's calendar app. It pins the event's
 * day to the Europe/London zone, spans it from 00:01 to 23:59 and marks it all-day, adding a
 * yearly rule when the event repeats. The request is launched only when some app can handle it.
 */
package app.calendar;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarEventWriter {
    public final Context context;

    public CalendarEventWriter(Context context) {
        this.context = context;
    }

    public final void addToCalendar(CalendarEvent event) {
        TimeZone timeZone = TimeZone.getTimeZone("Europe/London");
        Calendar startTime = Calendar.getInstance();
        Calendar calendar = event.eventDate;
        // Field numbers are Calendar constants: 1 YEAR, 2 MONTH and 5 DAY_OF_MONTH, then 11
        // HOUR_OF_DAY and 12 MINUTE, so only the date is taken from the event.
        startTime.set(1, calendar.get(1));
        startTime.set(2, calendar.get(2));
        startTime.set(5, calendar.get(5));
        startTime.set(11, 0);
        startTime.set(12, 1);
        startTime.setTimeZone(timeZone);
        startTime.clear(13);
        startTime.clear(14);
        Calendar endTime = Calendar.getInstance(timeZone);
        // The end begins at the start's instant and is then moved to 23:59 on that London day.
        endTime.setTimeInMillis(startTime.getTimeInMillis());
        endTime.set(11, 23);
        endTime.set(12, 59);
        endTime.clear(13);
        endTime.clear(14);
        endTime.setTimeZone(timeZone);
        Intent intent = new Intent("android.intent.action.INSERT");
        intent.setData(CalendarContract.Events.CONTENT_URI);
        // This flag is needed because the stored context need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context ctx = this.context;
        intent.putExtra("title", ctx.getString(event.titleResId));
        intent.putExtra("allDay", true);
        if (event.repeatsAnnually) {
            intent.putExtra("rrule", "FREQ=YEARLY");
        }
        intent.putExtra("beginTime", startTime.getTimeInMillis());
        intent.putExtra("endTime", endTime.getTimeInMillis());
        intent.putExtra("eventTimezone", timeZone.getID());
        // With no handling app, startActivity would throw, so in that case the request is dropped
        // without error.
        if (intent.resolveActivity(ctx.getPackageManager()) != null) {
            ctx.startActivity(intent);
        }
    }
}
