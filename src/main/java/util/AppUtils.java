package util;

import java.util.Calendar;

/**
 * Calendar helpers that the app's classes share (the R8-merged statics holder their calls name).
 * Only the members a built caller needs are here.
 */
public final class AppUtils {

    /** A calendar in the default zone set to the given epoch milliseconds. */
    public static Calendar calendarFromMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /** Drops the seconds and milliseconds, so times compare by the minute. */
    public static void normalizeCalendar(Calendar calendar) {
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** Whole minutes from the second calendar to the first (negative when the first is earlier). */
    public static int minutesBetween(Calendar calendar, Calendar from) {
        return (int) ((calendar.getTimeInMillis() - from.getTimeInMillis()) / 60000L);
    }
}
