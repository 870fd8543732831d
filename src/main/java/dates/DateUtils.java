package dates;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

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

    /** The amount, or zero where the API sent none (the savings report's money fields). */
    public static BigDecimal orZero(BigDecimal amount) {
        return amount != null ? amount : BigDecimal.ZERO;
    }
}
