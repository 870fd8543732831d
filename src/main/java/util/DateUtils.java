package util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers that the app's classes share (the R8-merged statics holder their calls name). Only
 * the members built callers need are here.
 */
public final class DateUtils {

    /**
     * The moment one unit of the given calendar field before the date: for Calendar.SECOND, the
     * last second before a "paid on or after" day begins, i.e. the end of the period before it.
     */
    public static Date addToDate(int field, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, -1);
        return calendar.getTime();
    }

    /**
     * The date in the pattern and locale given, in the device's time zone (the day the user sees,
     * which is also the day a date picked on the device stands for).
     */
    public static String formatDate(Date date, String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(date);
    }
}
