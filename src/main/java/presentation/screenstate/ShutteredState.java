package presentation.screenstate;

import app.shutter.ShutterState;
import app.util4.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen state wrapping a shutter state; equality and hash follow that state, so a null state
 * makes hashCode throw.
 */
public final class ShutteredState extends ScreenState {

    public final ShutterState state;

    public ShutteredState(ShutterState shutterState) {
        this.state = shutterState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShutteredState) && Intrinsics.areEqual(this.state, ((ShutteredState) obj).state);
    }

    public int hashCode() {
        return this.state.hashCode();
    }

    public String toString() {
        return BundleUtils.finishWithObject(new StringBuilder("Shuttered(state="), this.state, ")");
    }
}
