/*
 * Screen-state wrapper around the domain ShutteredState of the same simple name, which is why the
 * field type is written fully qualified.
 */
package presentation.screenstate;

import app.util4.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShutteredState extends ScreenState {

    public final uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state;

    public ShutteredState(uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState shutterState) {
        this.state = shutterState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShutteredState) && Intrinsics.areEqual(this.state, ((ShutteredState) obj).state);
    }

    public int hashCode() {
        // The constructor accepts null, but hashing a null state throws here, while equals still
        // handles it.
        return this.state.hashCode();
    }

    public String toString() {
        return BundleUtils.appendValue(new StringBuilder("Shuttered(state="), this.state, ")");
    }
}
