/*
 * ServiceResult wrapping a ShutteredState, compared by the value of that state.
 */
package app.result4;

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class ShutteredServiceResult extends ServiceResult {
    public final ShutteredState state;

    public ShutteredServiceResult(ShutteredState state) {
        this.state = state;
    }

    /**
     * Intrinsics.areEqual compares the states null-safely, so two wrappers holding null states are
     * equal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShutteredServiceResult) {
                ShutteredServiceResult other = (ShutteredServiceResult) obj;
                return Intrinsics.areEqual(this.state, other.state);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Requires a non-null state; a null one throws NullPointerException here.
     */
    public final int hashCode() {
        return this.state.hashCode();
    }

    /**
     * Passes the prefix 'Shuttered(state=', the state and the closing bracket to a helper.
     */
    public final java.lang.String toString() {
        return BundleUtils.appendValue(new StringBuilder("Shuttered(state="), state, ")");
    }
}
