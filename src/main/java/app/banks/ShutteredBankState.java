package app.banks;

import app.shutter.ShutterState;

import Y6.Intrinsics;

/**
 * Bank-screen state wrapping a ShutterState; null is rejected at construction.
 */
public final class ShutteredBankState extends BankState {

    public final ShutterState state;

    public ShutteredBankState(ShutterState state) {
        Intrinsics.v(state, "state");
        this.state = state;
    }

    /**
     * Equal when the wrapped states are equal; this keeps hashCode consistent.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShutteredBankState)) {
            return false;
        } else {
            ShutteredBankState otherState = (ShutteredBankState)other;
            return !Intrinsics.l(this.state, otherState.state) ? false : true;
        }
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Shuttered(state=");
        builder.append(this.state);
        builder.append(")");
        return builder.toString();
    }
}
