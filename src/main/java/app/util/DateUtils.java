package app.util;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.text.TextResource;
import uk.gov.ralvavo.ptcalc.common.R;

/**
 * The payment screens' date and money texts (the R8-merged statics holder their calls name).
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** The date as text, formatted when resolved in the app's language. */
    public static TextResource formatDate(Date date) {
        return new TextResource(R.string.placeholder_formatted_string, date, null);
    }

    /** The amount in pounds and pence, e.g. "£1,234.50". */
    public static String formatAmount(BigDecimal amount) {
        return NumberFormat.getCurrencyInstance(Locale.UK).format(amount);
    }

    /** The text's leading date in the pattern (the rest ignored) as a calendar; null when it does not start with one. */
    public static Calendar parseCalendar(String text, String pattern) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(pattern, Locale.UK).parse(text));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
