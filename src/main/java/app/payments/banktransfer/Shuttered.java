package app.payments.banktransfer;

import kotlin.jvm.internal.Intrinsics;

import shutter.ShutterState;

import bundles.BundleUtils;

/**
 * Shutter state; the constructor rejects a null state, so hashCode can dereference it.
 */
public final class Shuttered extends PaymentState {
    public final ShutterState state;

    public Shuttered(ShutterState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shuttered)) {
            return false;
        }
        return Intrinsics.areEqual(this.state, ((Shuttered) other).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return BundleUtils.buildStringWithObject(new StringBuilder("Shuttered(state="), this.state, ")");
    }
}
