package util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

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

    /**
     * The date in the pattern, in the given locale and the device's zone.
     */
    public static String formatDate(Date date, String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    /**
     * A "yyyy-MM-dd" date (the payments API's form) at the start of that day in the device's zone;
     * text that does not parse gives null.
     */
    public static Date parseDate(String text) {
        return dates.DateParsingKt.toDate(text, "yyyy-MM-dd");
    }

    /**
     * A UTR as a screen reader should say it: each character on its own ("1 2 3 ..."), so it is not
     * read as one large number; null gives null.
     */
    public static String formatUtrForAccessibility(String utr) {
        return spellOut(utr);
    }

    /** A national insurance number as a screen reader should say it: each letter and digit on its own. */
    public static String formatNinoForAccessibility(String nino) {
        return spellOut(nino);
    }

    private static String spellOut(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder spoken = new StringBuilder();
        for (char c : text.replace(" ", "").toCharArray()) {
            if (spoken.length() > 0) {
                spoken.append(' ');
            }
            spoken.append(c);
        }
        return spoken.toString();
    }

    /**
     * A path whose query was encoded once more than its URL needs (NINO enrolment's web session path), decoded once:
     * "/a?b%3D%252Fc" gives "/a?b=%2Fc".
     */
    public static String formatPath(String path) {
        return android.net.Uri.decode(path);
    }
}
