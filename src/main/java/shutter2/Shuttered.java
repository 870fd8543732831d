/*
 * A ShutterState that carries a ShutteredState, with equality, hashing and text all derived from
 * that one value.
 */
package shutter2;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

import app.util4.BundleUtils;

public final class Shuttered extends ShutterState {
    public final ShutteredState state;

    public Shuttered(ShutteredState shutterState) {
        this.state = shutterState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Shuttered)) {
            return false;
        }
        // Null-safe comparison of the two states, so two Shuttered objects are equal exactly when
        // their states are.
        return Intrinsics.areEqual(this.state, ((Shuttered) o).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the builder holding the opening text, the state and the closing parenthesis to
        // BundleUtils.appendValue, whose String is returned.
        return BundleUtils.appendValue(new StringBuilder("Shuttered(state="), this.state, ")");
    }
}
