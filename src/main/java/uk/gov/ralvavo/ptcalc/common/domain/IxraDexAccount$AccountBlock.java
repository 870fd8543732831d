/*
 * Three account block kinds, each of which can add itself to a caller's EnumSet.
 */
package uk.gov.ralvavo.ptcalc.common.domain;

import java.util.EnumSet;

import kotlin.jvm.internal.Intrinsics;

public enum IxraDexAccount$AccountBlock {
    PAYMENTS,
    WITHDRAWALS,
    BONUSES;

    /**
     * Adds only when bool is Boolean.TRUE; false and null leave the set unchanged, and adding
     * twice changes nothing.
     */
    public final void addTo(EnumSet<IxraDexAccount$AccountBlock> enumSet, Boolean bool) {
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            enumSet.add(this);
        }
    }
}
