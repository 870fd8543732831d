/*
 * ServiceResult variant wrapping a ShutteredState, with equality and hashing delegated to that
 * state. The constructor does not null-check the state, and equals compares through
 * Intrinsics.areEqual, which treats two null states as equal.
 */
package app.result3;

import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

public final class Shuttered extends ServiceResult {
    public final ShutteredState state;

    public Shuttered(ShutteredState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Shuttered)) return false;
        Shuttered other = (Shuttered) o;
        return Intrinsics.areEqual(this.state, other.state);
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "Shuttered(state=" + state + ")";
    }

}
