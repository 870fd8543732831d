/*
 * Maps nine allocation status strings onto constants. Spaces, hyphens and the slash in the wire
 * text all become underscores in the names, and anything unlisted reads as null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ReceiptStatus {
    @SerializedName("ALLOCATED")
    ALLOCATED,
    @SerializedName("UNALLOCATED")
    UNALLOCATED,
    @SerializedName("UNALLOCATED-NO-MATCH")
    UNALLOCATED_NO_MATCH,
    @SerializedName("PARTIALLY ALLOCATED")
    PARTIALLY_ALLOCATED,
    /**
     * The whole string, slash included, must match exactly; for example "PARTIALLY
     * ALLOCATED/PARTIALLY REFUNDED" gives PARTIALLY_ALLOCATED_PARTIALLY_REFUNDED.
     */
    @SerializedName("PARTIALLY ALLOCATED/PARTIALLY REFUNDED")
    PARTIALLY_ALLOCATED_PARTIALLY_REFUNDED,
    @SerializedName("REFUNDED")
    REFUNDED,
    @SerializedName("CODED OUT")
    CODED_OUT,
    @SerializedName("CANCELLED")
    CANCELLED,
    @SerializedName("REVENUE LOSS")
    REVENUE_LOSS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
