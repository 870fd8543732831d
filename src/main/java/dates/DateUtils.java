package dates;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Helpers that several of the app's classes share (the R8-merged statics holder their calls
 * name). Only the members built callers need are here.
 */
public final class DateUtils {

    /**
     * The SHA-256 digest of the text as 64 lowercase hex digits: how per-user preference keys
     * hide the user's id (as HtsRemindersRepository's keys use toSha256).
     */
    public static String mask(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A calendar set to the given date. */
    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** True when at least the given number of whole days lie between {@code since} (ms since the epoch) and {@code now}. */
    public static boolean isAtLeastDays(Date now, long since, int days) {
        return TimeUnit.MILLISECONDS.toDays(now.getTime() - since) >= days;
    }

    /** The amount, or zero where the API sent none (the savings report's money fields). */
    public static BigDecimal orZero(BigDecimal amount) {
        return amount != null ? amount : BigDecimal.ZERO;
    }

    /** The date as a calendar day (what the reminder texts name). */
    public static Calendar convert(Date date) {
        return toCalendar(date);
    }

    /** A day as the app's texts write it, e.g. "5 April 2025". */
    public static String format(Calendar day) {
        SimpleDateFormat format = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
        format.setTimeZone(day.getTimeZone());
        return format.format(day.getTime());
    }

    /**
     * Whether a payment may be dated for later (the bank choice offers the payment date screen): the payment's due date
     * falls on a later day than the clock's today.
     */
    public static boolean isAwardMobilePaymentDateTaxApplicable(Date paymentDueDate, app.clock.Clock clock) {
        Calendar today = toCalendar(clock.currentDate());
        Calendar due = toCalendar(paymentDueDate);
        return due.get(Calendar.YEAR) > today.get(Calendar.YEAR)
                || due.get(Calendar.YEAR) == today.get(Calendar.YEAR) && due.get(Calendar.DAY_OF_YEAR) > today.get(Calendar.DAY_OF_YEAR);
    }
}
