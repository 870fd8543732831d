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

    /** A reference as a screen reader reads it, character by character ("123/AB" as "1 2 3 / A B"). */
    public static String spaceBetweenChars(String text) {
        StringBuilder spaced = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i > 0) {
                spaced.append(' ');
            }
            spaced.append(text.charAt(i));
        }
        return spaced.toString();
    }
}
