package format;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date parsing that the PAYE mappers call by this name: the compiled form of the presentation's
 * {@code String.toCalendarWithFormat(format)} (DateExtensionsKt), which is not built yet.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /**
     * Parses the text with the pattern (UK locale, read as UTC) into a calendar in the device's zone;
     * text that does not parse gives null.
     */
    public static Calendar parseDate(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = format.parse(text);
            if (date == null) {
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (Exception e) {
            return null;
        }
    }
}
