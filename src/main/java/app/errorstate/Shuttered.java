/*
 * Error state wrapping a ShutteredState. Equality, hashing and the text form all go through that
 * wrapped value, so two instances holding equal states are interchangeable.
 */
package app.errorstate;

import app.util4.BundleUtils;
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;
import kotlin.jvm.internal.Intrinsics;

public final class Shuttered extends ErrorState {
    public final ShutteredState state;

    public Shuttered(ShutteredState shutterState) {
        this.state = shutterState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shuttered)) {
            return false;
        }
        return Intrinsics.areEqual(this.state, ((Shuttered) obj).state);
    }

    public final int hashCode() {
        // Hashing requires a non-null state; with a null one this throws NullPointerException.
        return this.state.hashCode();
    }

    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("Shuttered(state="), this.state, ")");
    }
}
