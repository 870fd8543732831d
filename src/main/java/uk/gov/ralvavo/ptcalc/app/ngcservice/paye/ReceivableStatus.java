/*
 * Maps five receivable status strings onto constants, for example "PART PAID" to PART_PAID.
 * UNKNOWN and NOT_FOUND come only from their own literal strings, while unlisted text reads as
 * null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ReceivableStatus {
    @SerializedName("OUTSTANDING")
    OUTSTANDING,
    @SerializedName("COLLECTED")
    COLLECTED,
    @SerializedName("PART PAID")
    PART_PAID,
    @SerializedName("UNKNOWN")
    UNKNOWN,
    @SerializedName("NOT FOUND")
    NOT_FOUND;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
