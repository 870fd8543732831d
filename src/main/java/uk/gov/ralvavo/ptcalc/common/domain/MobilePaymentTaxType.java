package uk.gov.ralvavo.ptcalc.common.domain;

import androidx.annotation.Keep;

import kotlin.enums.a_2;

@Keep
public enum MobilePaymentTaxType {
    SELF_ASSESSMENT,
    SIMPLE_ASSESSMENT;

    private static final d8.a_2 $ENTRIES = a_2.a(values());

    /**
     * Returns a list of both constants in declaration order.
     */
    public static d8.a_2 getEntries() {
        return $ENTRIES;
    }
}
