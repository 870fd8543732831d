package app.state2;

import app.shutter.ShutterState;

import Y6.Intrinsics;

/**
 * Session state carrying a ShutterState; equality and hash depend only on that state.
 */
public final class ShutteredState extends SessionState {
    public final ShutterState state;

    public ShutteredState(ShutterState state) {
        this.state = state;
    }

    /**
     * Equal when the wrapped states are equal; a ShutteredFlowState with the same state is not
     * equal, because the class check is exact.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShutteredState)) {
            return false;
        } else {
            ShutteredState otherState = (ShutteredState)other;
            return !Intrinsics.l(this.state, otherState.state) ? false : true;
        }
    }

    /**
     * A null state, which the constructor accepts, makes this throw.
     */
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
