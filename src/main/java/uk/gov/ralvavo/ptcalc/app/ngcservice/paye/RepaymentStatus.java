package uk.gov.ralvavo.ptcalc.app.ngcservice.paye;

import androidx.annotation.Keep;

import k6.b_2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Here constant names and annotated values are identical, including underscores.
 */
@Keep
public enum RepaymentStatus {
    @b_2("REFUND")
    REFUND,
    @b_2("PAYMENT_PROCESSING")
    PAYMENT_PROCESSING,
    @b_2("PAYMENT_PAID")
    PAYMENT_PAID,
    @b_2("CHEQUE_SENT")
    CHEQUE_SENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
