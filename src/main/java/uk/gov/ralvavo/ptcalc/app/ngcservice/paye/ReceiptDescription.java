package uk.gov.ralvavo.ptcalc.app.ngcservice.paye;

import androidx.annotation.Keep;

import k6.b_2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Wire values use hyphens where constants use underscores, for example "PAID-CHEQUE" for
 * PAID_CHEQUE; parse by the annotated value.
 */
@Keep
public enum ReceiptDescription {
    @b_2("COLLECTED-FROM-WAGES")
    COLLECTED_FROM_WAGES,
    @b_2("COLLECTED-FROM-TAX-CODE")
    COLLECTED_FROM_TAX_CODE,
    @b_2("PAID-CHEQUE")
    PAID_CHEQUE,
    @b_2("PAID-TOO-MUCH")
    PAID_TOO_MUCH,
    @b_2("CANCELLED-CHEQUE")
    CANCELLED_CHEQUE,
    @b_2("HMRC-SENT-REFUND")
    HMRC_SENT_REFUND,
    @b_2("WRITTEN-OFF")
    WRITTEN_OFF,
    @b_2("TAX-CANCELLED")
    TAX_CANCELLED,
    @b_2("PAID-ONLINE")
    PAID_ONLINE,
    @b_2("HMRC-PAID-REFUND-CARD")
    HMRC_PAID_REFUND_CARD,
    @b_2("PAID-BACS")
    PAID_BACS,
    @b_2("PAID-CHAPS")
    PAID_CHAPS,
    @b_2("PAID-HMRC")
    PAID_HMRC,
    @b_2("HMRC-PAID-REFUND")
    HMRC_PAID_REFUND,
    @b_2("HMRC-PAID-YOU-REFUND")
    HMRC_PAID_YOU_REFUND,
    @b_2("HMRC-PAID-REFUND-BACS")
    HMRC_PAID_REFUND_BACS,
    @b_2("PAID-DIRECT-DEBIT")
    PAID_DIRECT_DEBIT,
    @b_2("PAID-BANK-TRANSFER")
    PAID_BANK_TRANSFER,
    /**
     * Order of constants sets ordinal(); appending keeps existing ordinals, inserting shifts them.
     */
    @b_2("MADE-PAYMENT")
    MADE_PAYMENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
