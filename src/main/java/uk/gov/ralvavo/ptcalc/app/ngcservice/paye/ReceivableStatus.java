package uk.gov.ralvavo.ptcalc.app.ngcservice.paye;

import androidx.annotation.Keep;

import k6.b_2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * "PART PAID" and "NOT FOUND" contain spaces, so constants cannot be looked up by name().
 */
@Keep
public enum ReceivableStatus {
    @b_2("OUTSTANDING")
    OUTSTANDING,
    @b_2("COLLECTED")
    COLLECTED,
    @b_2("PART PAID")
    PART_PAID,
    @b_2("UNKNOWN")
    UNKNOWN,
    @b_2("NOT FOUND")
    NOT_FOUND;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
