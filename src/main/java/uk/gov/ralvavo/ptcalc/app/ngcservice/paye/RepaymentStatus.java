/*
 * Maps four repayment status strings onto constants. The wire text already uses underscores, so
 * each constant name equals its string, for example "CHEQUE_SENT"; any other value reads as null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum RepaymentStatus {
    @SerializedName("REFUND")
    REFUND,
    @SerializedName("PAYMENT_PROCESSING")
    PAYMENT_PROCESSING,
    @SerializedName("PAYMENT_PAID")
    PAYMENT_PAID,
    @SerializedName("CHEQUE_SENT")
    CHEQUE_SENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
