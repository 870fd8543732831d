package analytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;

/**
 * Calendar and analytics helpers the launch, inbox, advert and tracking code share (the R8-merged
 * statics holder their calls name).
 */
public final class AnalyticsTracker {

    /**
     * A calendar set to the given time in milliseconds since the epoch.
     */
    public static Calendar toCalendar(Long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /**
     * Whole days from {@code since} to {@code now}; negative when {@code since} is later.
     */
    public static int daysBetween(Calendar now, Calendar since) {
        return (int) TimeUnit.MILLISECONDS.toDays(now.getTimeInMillis() - since.getTimeInMillis());
    }

    /**
     * Sends a screen analytics event (category, action and, when given, label) through the client.
     */
    public static void trackEvent(AnalyticsClient client, String category, String action, String label) {
        client.logAction(category, action, label);
    }

    /** Sets the calendar to the start of its day (midnight). */
    public static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** The calendar's date in the pattern, in the device's language. */
    public static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }
}
