/*
 * Info message state wrapping a shuttering state; equality delegates to that state's equals, and
 * the hash is that state's hash.
 */
package app.infomessage;

import app.util4.BundleUtils;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

public final class Shuttered extends InfoMessageState {

    public final ShutteredState state;

    public Shuttered(ShutteredState state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shuttered)) {
            return false;
        }
        return Intrinsics.areEqual(this.state, ((Shuttered) other).state);
    }

    @Override
    public int hashCode() {
        // The state must be non-null for hashing because hashCode is called on it directly, while
        // equals compares through a null-tolerant check.
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return BundleUtils.appendValue(new StringBuilder("Shuttered(state="), this.state, ")");
    }
}
