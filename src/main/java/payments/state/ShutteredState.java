package payments.state;

import shutter.ShutterState;

import Y6.d_2;

/**
 * Payment state for a shuttered service, with a state that must not be null.
 */
public final class ShutteredState extends PaymentState {
    public final ShutterState state;

    public ShutteredState(ShutterState state) {
        super();
        // Rejecting null here lets hashCode call state.hashCode() with no guard.
        d_2.v(state, "state");
        this.state = state;
    }

    public final boolean equals(Object obj) {
        boolean isEqual = true;
        if (this != obj) {
            if (!(obj instanceof ShutteredState)) {
                isEqual = false;
            } else {
                ShutteredState other = (ShutteredState)obj;
                if (!d_2.l(this.state, other.state)) {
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
