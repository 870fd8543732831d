/*
 * Wraps the domain type of the same simple name as a SessionState, so code here must name the
 * domain type by its full package path.
 */
package app.state2;


import kotlin.jvm.internal.Intrinsics;

/**
 * Session state carrying a uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState; equality and hash depend only on that state.
 */
public final class ShutteredState extends SessionState {
    public final uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state;

    public ShutteredState(uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state) {
        this.state = state;
    }

    /**
     * The instanceof test keeps a ShutteredFlowState or ShutteredBankState over the same domain
     * state unequal to this one, since those classes are unrelated to it.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShutteredState)) {
            return false;
        } else {
            ShutteredState otherState = (ShutteredState)other;
            return !Intrinsics.areEqual(this.state, otherState.state) ? false : true;
        }
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Shuttered(state=");
        builder.append(this.state);
        builder.append(")");
        return builder.toString();
    }
}
