/*
 * Wraps a ShutteredState as a UiState, delegating equality, hashing and text to it.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;
import app.util4.BundleUtils;

public final class Shuttered extends UiState {
    public final ShutteredState state;

    public Shuttered(ShutteredState state) {
        this.state = state;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shuttered)) {
            return false;
        }
        // Intrinsics.areEqual treats two null states as equal and otherwise defers to
        // ShutteredState.equals.
        return Intrinsics.areEqual(this.state, ((Shuttered) other).state);
    }

    public int hashCode() {
        return this.state.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Shuttered(state=");
        // Appends the state and the closing parenthesis through BundleUtils.appendValue.
        return BundleUtils.appendValue(sb, this.state, ")");
    }
}
