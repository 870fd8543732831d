/*
 * Lists nineteen hyphenated description strings and maps each onto a constant whose name swaps
 * hyphens for underscores, for example "PAID-ONLINE" to PAID_ONLINE. Any unlisted string reads as
 * null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ReceiptDescription {
    /**
     * Gson matches the annotation, not the constant name, so "COLLECTED_FROM_WAGES" written with
     * underscores would not match and would read as null.
     */
    @SerializedName("COLLECTED-FROM-WAGES")
    COLLECTED_FROM_WAGES,
    @SerializedName("COLLECTED-FROM-TAX-CODE")
    COLLECTED_FROM_TAX_CODE,
    @SerializedName("PAID-CHEQUE")
    PAID_CHEQUE,
    @SerializedName("PAID-TOO-MUCH")
    PAID_TOO_MUCH,
    @SerializedName("CANCELLED-CHEQUE")
    CANCELLED_CHEQUE,
    @SerializedName("HMRC-SENT-REFUND")
    HMRC_SENT_REFUND,
    @SerializedName("WRITTEN-OFF")
    WRITTEN_OFF,
    @SerializedName("TAX-CANCELLED")
    TAX_CANCELLED,
    @SerializedName("PAID-ONLINE")
    PAID_ONLINE,
    @SerializedName("HMRC-PAID-REFUND-CARD")
    HMRC_PAID_REFUND_CARD,
    @SerializedName("PAID-BACS")
    PAID_BACS,
    @SerializedName("PAID-CHAPS")
    PAID_CHAPS,
    @SerializedName("PAID-HMRC")
    PAID_HMRC,
    /**
     * Several refund strings differ only by a suffix, such as "HMRC-PAID-REFUND" and
     * "HMRC-PAID-REFUND-BACS", so each needs its own exact entry.
     */
    @SerializedName("HMRC-PAID-REFUND")
    HMRC_PAID_REFUND,
    @SerializedName("HMRC-PAID-YOU-REFUND")
    HMRC_PAID_YOU_REFUND,
    @SerializedName("HMRC-PAID-REFUND-BACS")
    HMRC_PAID_REFUND_BACS,
    @SerializedName("PAID-DIRECT-DEBIT")
    PAID_DIRECT_DEBIT,
    @SerializedName("PAID-BANK-TRANSFER")
    PAID_BANK_TRANSFER,
    @SerializedName("MADE-PAYMENT")
    MADE_PAYMENT;

    /**
     * Built once; getEntries hands back this list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
