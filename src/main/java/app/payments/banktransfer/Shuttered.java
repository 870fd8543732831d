/*
 * PaymentState carrying a non-null ShutteredState. Equality and hashing delegate to that state.
 */
package app.payments.banktransfer;

import kotlin.jvm.internal.Intrinsics;

import app.payments.PaymentState;

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

import app.util4.BundleUtils;

public final class Shuttered extends PaymentState {
    public final ShutteredState state;

    public Shuttered(ShutteredState state) {
        // Rejects a null state at construction, which lets hashCode call the state without a
        // check.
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
        // Formatting is handed to BundleUtils.appendValue with the prefix, the state and the
        // closing bracket.
        return BundleUtils.appendValue(new StringBuilder("Shuttered(state="), this.state, ")");
    }
}
