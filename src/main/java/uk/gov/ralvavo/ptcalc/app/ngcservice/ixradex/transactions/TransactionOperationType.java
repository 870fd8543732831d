package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions;

import androidx.annotation.Keep;

import k6.b_2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Annotated names are lower case while constants are upper case; match on the annotated value, not
 * name().
 */
@Keep
public enum TransactionOperationType {
    @b_2("credit")
    CREDIT,
    @b_2("debit")
    DEBIT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
