/*
 * Maps the wire strings "credit" and "debit" onto two constants for Gson. Any other string,
 * including a different case, reads as null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum TransactionOperationType {
    @SerializedName("credit")
    CREDIT,
    @SerializedName("debit")
    DEBIT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
