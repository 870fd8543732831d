/*
 * Lists the two tax types a mobile payment can have, with a cached list of entries; @Keep stops
 * shrinking tools from removing or renaming them.
 */
package uk.gov.ralvavo.ptcalc.common.domain;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum MobilePaymentTaxType {
    SELF_ASSESSMENT,
    SIMPLE_ASSESSMENT;

    private static final EnumEntries<MobilePaymentTaxType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MobilePaymentTaxType> getEntries() {
        return $ENTRIES;
    }
}
