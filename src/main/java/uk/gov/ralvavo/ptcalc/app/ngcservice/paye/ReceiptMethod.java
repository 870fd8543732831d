/*
 * Maps twenty receipt-method strings, most of them containing spaces, onto constants for Gson. An
 * unlisted string reads as null, which is separate from the explicit UNKNOWN constant.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ReceiptMethod {
    /**
     * UNKNOWN is chosen only when the JSON holds the literal "UNKNOWN"; a missing or unrecognised
     * value gives null instead.
     */
    @SerializedName("UNKNOWN")
    UNKNOWN,
    @SerializedName("CHEQUE")
    CHEQUE,
    @SerializedName("CODED OUT")
    CODED_OUT,
    @SerializedName("PUP CODED OUT")
    PUP_CODED_OUT,
    @SerializedName("WRITE-OFF")
    WRITE_OFF,
    @SerializedName("WAIVER")
    WAIVER,
    @SerializedName("RECEIVED FROM ETMP")
    RECEIVED_FROM_ETMP,
    @SerializedName("RECEIVED FROM ETMP P800")
    RECEIVED_FROM_ETMP_P800,
    /**
     * These constant names drop a word: "BACS PAYMENT" reads as BACS and "CHAPS PAYMENT" reads as
     * CHAPS.
     */
    @SerializedName("BACS PAYMENT")
    BACS,
    @SerializedName("CHAPS PAYMENT")
    CHAPS,
    /**
     * "REPAY TO CARD" and "REPAY CARD" are distinct strings with distinct constants.
     */
    @SerializedName("REPAY TO CARD")
    REPAY_TO_CARD,
    @SerializedName("REPAY CUSTOMER")
    REPAY_CUSTOMER,
    @SerializedName("REPAY CHEQUE")
    REPAY_CHEQUE,
    @SerializedName("REPAY BACS")
    REPAY_BACS,
    @SerializedName("REPAY CARD")
    REPAY_CARD,
    @SerializedName("HOLD FOR ANOTHER HOD")
    HOLD_FOR_ANOTHER_HOD,
    @SerializedName("TRANSFER BROCS")
    TRANSFER_BROCS,
    @SerializedName("DIRECT DEBIT")
    DIRECT_DEBIT,
    @SerializedName("FASTER PAYMENTS")
    FASTER_PAYMENTS,
    @SerializedName("PAYMASTER")
    PAYMASTER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
