package uk.gov.ralvavo.ptcalc.app.ngcservice.paye;

import androidx.annotation.Keep;

import k6.b_2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Several wire values contain spaces or differ from the constant name, for example "BACS PAYMENT"
 * maps to BACS, so name() cannot be used to parse.
 */
@Keep
public enum ReceiptMethod {
    /**
     * UNKNOWN is an ordinary listed value, not a fallback applied to unmatched strings.
     */
    @b_2("UNKNOWN")
    UNKNOWN,
    @b_2("CHEQUE")
    CHEQUE,
    @b_2("CODED OUT")
    CODED_OUT,
    @b_2("PUP CODED OUT")
    PUP_CODED_OUT,
    @b_2("WRITE-OFF")
    WRITE_OFF,
    @b_2("WAIVER")
    WAIVER,
    @b_2("RECEIVED FROM ETMP")
    RECEIVED_FROM_ETMP,
    @b_2("RECEIVED FROM ETMP P800")
    RECEIVED_FROM_ETMP_P800,
    @b_2("BACS PAYMENT")
    BACS,
    @b_2("CHAPS PAYMENT")
    CHAPS,
    @b_2("REPAY TO CARD")
    REPAY_TO_CARD,
    @b_2("REPAY CUSTOMER")
    REPAY_CUSTOMER,
    @b_2("REPAY CHEQUE")
    REPAY_CHEQUE,
    @b_2("REPAY BACS")
    REPAY_BACS,
    @b_2("REPAY CARD")
    REPAY_CARD,
    @b_2("HOLD FOR ANOTHER HOD")
    HOLD_FOR_ANOTHER_HOD,
    @b_2("TRANSFER BROCS")
    TRANSFER_BROCS,
    @b_2("DIRECT DEBIT")
    DIRECT_DEBIT,
    @b_2("FASTER PAYMENTS")
    FASTER_PAYMENTS,
    @b_2("PAYMASTER")
    PAYMASTER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
