/*
 * Wraps a decimal amount; toPence multiplies by 100 and longValue drops the fraction, so 1.239
 * gives 123 and -0.015 gives -1.
 */
package app.account.model;

import java.math.BigDecimal;

public final class MoneyAmount {
    public final BigDecimal amount;

    public MoneyAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public final long toPence() {
        return this.amount.multiply(new BigDecimal(100)).longValue();
    }
}
