/*
 * Pairs a string resource id for a row label with a decimal amount, both fixed at construction by
 * each bonus row subclass.
 */
package app.savings;

import java.math.BigDecimal;

public abstract class BonusRowBase {
    public final int textResId;
    public final BigDecimal amount;

    public BonusRowBase(int textResId, BigDecimal bigDecimal) {
        this.textResId = textResId;
        this.amount = bigDecimal;
    }
}
