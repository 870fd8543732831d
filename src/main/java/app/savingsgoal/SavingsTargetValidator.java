/*
 * Checks typed savings-target text against a limit in pence and returns an error string resource
 * id, or null when the text is empty or acceptable.
 */
package app.savingsgoal;

import java.math.BigDecimal;

import uk.gov.ralvavo.ptcalc.common.R;

public final class SavingsTargetValidator {
    public static Integer validateTarget(long maximumThisYear, String amountText) {
        Integer errorId;
        if (amountText.length() > 0) {
            try {
                BigDecimal inMonthBigDecimal = new BigDecimal(amountText);
                // The amount is scaled to pence and truncated by longValue. For example, "0.5"
                // gives 50 and fails as under 100, while "12.50" gives 1250, passes the range
                // check, then fails the whole-pound check because 1250 % 100 is 50.
                if (inMonthBigDecimal.multiply(new BigDecimal(100)).longValue() < 100 || inMonthBigDecimal.multiply(new BigDecimal(100)).longValue() > maximumThisYear) {
                    errorId = R.string.hts_savings_target_amount_error;
                    return errorId;
                } else {
                    if (inMonthBigDecimal.multiply(new BigDecimal(100)).longValue() % 100 != 0) {
                        errorId = R.string.hts_savings_target_decimal_error;
                        return errorId;
                    } else return null;
                }
            } catch (NumberFormatException unused) {
                return R.string.hts_savings_target_invalid_characters_error;
            }
        } else {
            return null;
        }
    }
}
