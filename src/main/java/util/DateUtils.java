package util;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers that the app's classes share (the R8-merged statics holder their calls name). Only
 * the member a built caller needs is here.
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
}
