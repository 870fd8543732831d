package text;

/**
 * The payment details' share text helper its click listener names: a sort code as it is written out.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** A sort code in pairs joined by dashes (608080 gives 60-80-80), as the account end's bank details show it. */
    public static String format(String sortCode) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < sortCode.length(); index++) {
            if (index > 0 && index % 2 == 0) {
                builder.append('-');
            }
            builder.append(sortCode.charAt(index));
        }
        return builder.toString();
    }
}
