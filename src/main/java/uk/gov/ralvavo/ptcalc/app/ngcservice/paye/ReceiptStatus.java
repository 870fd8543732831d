package uk.gov.ralvavo.ptcalc.app.ngcservice.paye;

import androidx.annotation.Keep;

import k6.b_2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Wire values mix spaces, hyphens and a slash, for example "PARTIALLY ALLOCATED/PARTIALLY
 * REFUNDED"; match exactly by the annotated string.
 */
@Keep
public enum ReceiptStatus {
    @b_2("ALLOCATED")
    ALLOCATED,
    @b_2("UNALLOCATED")
    UNALLOCATED,
    @b_2("UNALLOCATED-NO-MATCH")
    UNALLOCATED_NO_MATCH,
    @b_2("PARTIALLY ALLOCATED")
    PARTIALLY_ALLOCATED,
    @b_2("PARTIALLY ALLOCATED/PARTIALLY REFUNDED")
    PARTIALLY_ALLOCATED_PARTIALLY_REFUNDED,
    @b_2("REFUNDED")
    REFUNDED,
    @b_2("CODED OUT")
    CODED_OUT,
    @b_2("CANCELLED")
    CANCELLED,
    @b_2("REVENUE LOSS")
    REVENUE_LOSS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
