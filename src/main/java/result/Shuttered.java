/*
 * Result variant that wraps a ShutteredState. It compares by that state's equals through
 * Intrinsics.areEqual and hashes by the state's own hashCode, so equal states give equal results.
 */
package result;

import app.util4.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

public final class Shuttered extends Result {

    public final ShutteredState state;

    public Shuttered(ShutteredState shutterState) {
        this.state = shutterState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shuttered)) {
            return false;
        }
        Shuttered shuttered = (Shuttered) obj;
        if (!Intrinsics.areEqual(this.state, shuttered.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The state must be non-null here, since hashCode is called on it directly.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("Shuttered(state="), this.state, ")");
    }
}
