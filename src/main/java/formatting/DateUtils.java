package formatting;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The app's money formatting (R8 merged it into a library class's statics; its callers name it
 * here): an amount as shown on screen, and the spoken form screen readers announce instead.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * The amount in pounds with the pound sign and thousands separators: "£1,234.50" with pence,
     * "£1,235" without (rounded half up). Bit 1 of defaults (the Kotlin default mask's bit for withPence; bit 0 is
     * amount's) leaves withPence at its default, true.
     */
    public static String formatAmount(BigDecimal amount, boolean withPence, int defaults) {
        if ((defaults & 2) != 0) {
            withPence = true;
        }
        DecimalFormat format = new DecimalFormat(withPence ? "#,##0.00" : "#,##0", DecimalFormatSymbols.getInstance(Locale.UK));
        format.setRoundingMode(RoundingMode.HALF_UP);
        String digits = format.format(amount.abs());
        return (amount.signum() < 0 ? "-£" : "£") + digits;
    }

    /**
     * The spoken form of an amount, rounded to pence: "1234 pounds 50 pence", "1 pound", "50 pence",
     * "minus 3 pounds".
     */
    public static String amountDescription(BigDecimal amount) {
        BigDecimal rounded = amount.setScale(2, RoundingMode.HALF_UP);
        BigDecimal positive = rounded.abs();
        BigDecimal pounds = positive.setScale(0, RoundingMode.DOWN);
        int pence = positive.subtract(pounds).movePointRight(2).intValue();
        StringBuilder text = new StringBuilder(rounded.signum() < 0 ? "minus " : "");
        if (pence == 0 || pounds.signum() != 0) {
            text.append(pounds.toPlainString()).append(BigDecimal.ONE.equals(pounds) ? " pound" : " pounds");
        }
        if (pence != 0) {
            text.append(pounds.signum() != 0 ? " " : "").append(pence).append(" pence");
        }
        return text.toString();
    }
}
