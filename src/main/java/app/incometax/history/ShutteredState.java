package app.incometax.history;

import kotlin.jvm.internal.Intrinsics;



import app.util4.BundleUtils;

/**
 * ShutteredState.java
 * UI data to indicate a shuttered state is currently being rendered.
 */
public final class ShutteredState extends TaxHistoryState {
    public final uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state;

    /**
     * The state must be non-null, because hashCode calls it directly. Equality and hashing
     * delegate entirely to the domain ShutteredState, so its own equals decides whether two shuttered states
     * match.
     */
    public ShutteredState(uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShutteredState)) {
            return false;
        }
        ShutteredState that = (ShutteredState) other;
        return Intrinsics.areEqual(this.state, that.state);
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("Shuttered(state="), this.state, ")");
    }
}
