/*
 * ViewState carrying a non-null ShutteredState; equality, hash and string form all come from that
 * one field.
 */
package app.income.view;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

public final class Shuttered extends ViewState {
    public final ShutteredState state;

    public Shuttered(ShutteredState state) {
        super();
        // A null state throws here, after super() has run but before the field is set.
        Intrinsics.checkNotNullParameter(state, "state");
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
        Shuttered otherShuttered = (Shuttered) other;
        if (!Intrinsics.areEqual(this.state, otherShuttered.state)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the state's hash directly, matching equals, which compares only state.
        return this.state.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Shuttered(state=").append(this.state).append(")");
        return sb.toString();
    }
}
