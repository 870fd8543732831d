/*
 * A payment state that wraps the domain shuttering state, which must not be null. Equality, hash
 * and text all come from the wrapped value.
 */
package app.payments;



import app.util4.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShutteredState extends PaymentState {
    /**
     * The domain type has the same simple name as this class, so it is written with its full
     * package.
     */
    public final uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state;

    public ShutteredState(uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state) {
        super();
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShutteredState)) {
            return false;
        }
        return Intrinsics.areEqual(this.state, ((ShutteredState) other).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("Shuttered(state="), this.state, ")");
    }
}
