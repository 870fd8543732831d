package uk.gov.ralvavo.ptcalc.common.domain;

import java.util.EnumSet;

import v8.Checks;

public enum IxraDexAccount$AccountBlock {
    PAYMENTS,
    WITHDRAWALS,
    BONUSES;

    /**
     * Adds this block only when bool is exactly TRUE. A null or FALSE value leaves the set
     * unchanged.
     */
    public final void addTo(EnumSet<IxraDexAccount$AccountBlock> enumSet, Boolean bool) {
        if (Checks.areEqual(bool, Boolean.TRUE)) {
            enumSet.add(this);
        }
    }
}
