/*
 * ServerStatus case that wraps a ShutteredState. Equality and hashing come from that state, so two
 * Shuttered objects with equal states are interchangeable.
 */
package app.state7;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

public final class Shuttered extends ServerStatus {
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
        // Intrinsics.areEqual accepts null, so two null states compare equal here.
        if (!Intrinsics.areEqual(this.state, shuttered.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on the state directly and throws if it is null.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("Shuttered(state="), this.state, ")");
    }
}
