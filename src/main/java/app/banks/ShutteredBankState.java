/*
 * Bank-selection state wrapping a domain ShutteredState; equality and hash code come from that
 * state.
 */
package app.banks;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

public final class ShutteredBankState extends BankState {

    public final ShutteredState state;

    public ShutteredBankState(ShutteredState state) {
        // Because of this null check, hashCode can always dereference state.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShutteredBankState)) {
            return false;
        } else {
            ShutteredBankState otherState = (ShutteredBankState)other;
            return !Intrinsics.areEqual(this.state, otherState.state) ? false : true;
        }
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        // Prints as "Shuttered(state=…)", the same text the two app.state2 wrappers use, so a log
        // line alone does not show which wrapper it came from.
        StringBuilder builder = new StringBuilder("Shuttered(state=");
        builder.append(this.state);
        builder.append(")");
        return builder.toString();
    }
}
