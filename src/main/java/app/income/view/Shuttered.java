package app.income.view;

import shutter.ShutterState;

/**
 * View state carrying a shutter state; equality and hash depend only on that state.
 */
public final class Shuttered extends ViewState {
    public final ShutterState state;

    public Shuttered(ShutterState state) {
        super();
        // Rejects a null state at construction, so hashCode can call state.hashCode() without a
        // null check.
        Y6.d_2.v(state, "state");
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
        if (!Y6.d_2.l(this.state, otherShuttered.state)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Shuttered(state=").append(this.state).append(")");
        return sb.toString();
    }
}
