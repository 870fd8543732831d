package app.selfassessment.breakdown;

import java.math.BigDecimal;

/**
 * Shared display data for a balance heading: a string resource, an amount and two flags.
 */
public abstract class BalanceStatus {
    public final BigDecimal amount;
    public final int headingRes;
    public final boolean inCredit;
    public final boolean overdue;

    public BalanceStatus(int headingRes, BigDecimal amount, boolean inCredit, boolean overdue, int defaultsMask) {
        // A set bit in the mask makes the matching flag fall back to false
        boolean inCreditValue = (defaultsMask & 4) != 0 ? false : inCredit;
        boolean overdueValue = (defaultsMask & 8) != 0 ? false : overdue;
        this.headingRes = headingRes;
        this.amount = amount;
        this.inCredit = inCreditValue;
        this.overdue = overdueValue;
    }
}
