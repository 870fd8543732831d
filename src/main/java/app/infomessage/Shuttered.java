package app.infomessage;

import app.shutter.ShutterState;
import app.util.BundleUtils;

/**
 * Wraps a shutter state; equality and hash delegate to it.
 */
public final class Shuttered extends InfoMessageState {

    public final ShutterState state;

    public Shuttered(ShutterState state) {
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
        return Y6.d_2.l(this.state, ((Shuttered) other).state);
    }

    @Override
    public int hashCode() {
        // Throws if state is null, although equals tolerates it through the helper.
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return BundleUtils.buildStringWithObject(new StringBuilder("Shuttered(state="), this.state, ")");
    }
}
