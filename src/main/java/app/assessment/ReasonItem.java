package app.assessment;

import java.math.BigDecimal;

/**
 * One P800 reason of a reconciliation: its code and the estimated and actual amounts behind it.
 */
public final class ReasonItem {
    public final int reasonCode;
    public final BigDecimal estimatedAmount;
    public final BigDecimal actualAmount;

    public ReasonItem(int reasonCode, BigDecimal estimatedAmount, BigDecimal actualAmount) {
        this.reasonCode = reasonCode;
        this.estimatedAmount = estimatedAmount;
        this.actualAmount = actualAmount;
    }
}
