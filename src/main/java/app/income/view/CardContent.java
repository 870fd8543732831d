/*
 * Builds, once at class load, lookup tables that turn enum constants into the small case numbers a
 * switch statement uses; only the RepaymentStatus table is kept in a field.
 */
package app.income.view;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.RepaymentStatus;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler$Link;

// Ordinal-to-case tables for switches over RepaymentStatus and PayeLinkHandler$Link.
public abstract class CardContent {
    /**
     * Indexed by RepaymentStatus ordinal; a status with no assigned case keeps 0, which matches
     * none of cases 1 to 4.
     */
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$app$ngcservice$paye$RepaymentStatus;

    static {
        int[] statusMapping = new int[RepaymentStatus.values().length];
        try {
            // Each slot is set inside its own try, so a constant absent at run time skips only
            // that slot and the rest are still filled.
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
        int[] linkMapping = new int[PayeLinkHandler$Link.values().length];
        try {
            linkMapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PayeLinkHandler$Link link = PayeLinkHandler$Link.TAX_FREE_AMOUNT;
            linkMapping[3] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
