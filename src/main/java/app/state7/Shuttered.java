package app.state7;

import Y6.d_2;

import bundle.BundleUtils;

import shutter.ShutterState;

/**
 * Shutter status; equality and hash depend only on the wrapped state.
 */
public final class Shuttered extends ServerStatus {
    public final ShutterState state;

    public Shuttered(ShutterState shutterState) {
        this.state = shutterState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shuttered)) {
            return false;
        }
        Shuttered shuttered = (Shuttered) obj;
        if (!d_2.l(this.state, shuttered.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws if state is null, although equals accepts a null state.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return BundleUtils.buildStringWithObject(new StringBuilder("Shuttered(state="), this.state, ")");
    }
}
