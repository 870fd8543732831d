package app.taxcalc;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import app.clock.Clock;

/**
 * Amount and date checks of the simple assessment screens (the statics their callers name here).
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static boolean isGreaterThan(BigDecimal amount, BigDecimal other) {
        return amount.compareTo(other) > 0;
    }

    /** True while the clock's current date is before the cutoff date. */
    public static boolean isBeforeCutoff(Date cutoff, Clock clock) {
        return clock.currentDate().before(cutoff);
    }

    /** The date the given number of calendar days after the given one. */
    public static Date addDays(int days, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
