/*
 * Payment state for a shuttered service. It wraps the domain class of the same simple name, which
 * is why the field and the parameter use that class's fully qualified name. Equality, hash and
 * text all delegate to the wrapped state.
 */
package payments.state;

import app.payments.PaymentState;

import kotlin.jvm.internal.Intrinsics;

public final class ShutteredState extends PaymentState {
    public final uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state;

    /**
     * A null state is rejected here, which lets hashCode call the wrapped state's hashCode without
     * checking it first.
     */
    public ShutteredState(uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state) {
        super();
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    public final boolean equals(Object obj) {
        boolean isEqual = true;
        if (this != obj) {
            if (!(obj instanceof ShutteredState)) {
                isEqual = false;
            } else {
                ShutteredState other = (ShutteredState)obj;
                if (!Intrinsics.areEqual(this.state, other.state)) {
                    isEqual = false;
                }
            }
        }

        return isEqual;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "Shuttered(state=" + this.state + ")";
    }
}
