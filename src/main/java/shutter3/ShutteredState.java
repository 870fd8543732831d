/*
 * A ShutterStatus variant that carries the domain ShutteredState, which shares this class's simple
 * name and so is written fully qualified. Equality and hash both come from that wrapped value, and
 * it prints as Shuttered(state=...).
 */
package shutter3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Indicates app is in shuttered state.
 */
public final class ShutteredState extends ShutterStatus {
    public final uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state;

    public ShutteredState(uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShutteredState)) {
            return false;
        }
        ShutteredState other = (ShutteredState) o;
        // areEqual is null-safe, so two wrappers whose states are both null compare equal.
        if (!Intrinsics.areEqual(state, other.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences state and throws NullPointerException when it is null.
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Shuttered(state=").append(state).append(")").toString();
    }
}
