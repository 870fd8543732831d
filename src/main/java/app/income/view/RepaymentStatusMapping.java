/*
 * Builds at class load the same RepaymentStatus-to-case table as CardContent, mapping four
 * statuses to cases 1 to 4.
 */
package app.income.view;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.RepaymentStatus;

// Ordinal-to-case table for switches over RepaymentStatus.
public abstract class RepaymentStatusMapping {
    /**
     * Indexed by ordinal; a status without an entry reads 0, which matches none of cases 1 to 4.
     */
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$app$ngcservice$paye$RepaymentStatus;

    static {
        int[] statusMapping = new int[RepaymentStatus.values().length];
        // Each entry is set inside its own try, so a constant missing at run time skips only its
        // own entry.
        try {
            statusMapping[RepaymentStatus.REFUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RepaymentStatus.PAYMENT_PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RepaymentStatus.PAYMENT_PAID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RepaymentStatus.CHEQUE_SENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$app$ngcservice$paye$RepaymentStatus = statusMapping;
    }
}
