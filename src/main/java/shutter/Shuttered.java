/*
 * Wraps one ShutterState as an e_2 value whose equality and hash depend on that state alone.
 */
package shutter;

import shuttering.ShutterState;

import P3.e_2;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class Shuttered extends e_2 {
    public final ShutterState state;

    public Shuttered(ShutterState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Shuttered)) return false;
        Shuttered other = (Shuttered) obj;
        if (!Intrinsics.areEqual(state, other.state)) return false;
        return true;
    }

    /**
     * hashCode needs a non-null state because it calls state.hashCode directly, while equals
     * tolerates a null state through Intrinsics.areEqual.
     */
    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return BundleUtils.append(new StringBuilder("Shuttered(state="), state, ")");
    }
}
