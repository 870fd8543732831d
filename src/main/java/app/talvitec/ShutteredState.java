/*
 * Wraps a domain-layer shuttered state as one case of TalviTecUiState, with its equality, hash and
 * text all taken from the wrapped object.
 */
package app.talvitec;


import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class ShutteredState extends TalviTecUiState {
    /**
     * Fully qualified because the domain type has the same simple name as this class.
     */
    public final uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState shutteredState;

    public ShutteredState(uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState shutterState) {
        this.shutteredState = shutterState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShutteredState)) {
            return false;
        }
        ShutteredState shutteredState = (ShutteredState) obj;
        // Null-aware comparison, so two wrappers of null count as equal.
        if (!Intrinsics.areEqual(this.shutteredState, shutteredState.shutteredState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.shutteredState.hashCode();
    }

    @Override
    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("Shuttered(shutteredState="), this.shutteredState, ")");
    }
}
