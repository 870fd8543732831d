/*
 * A PaperlessState wrapping a required ShutteredState, with equality and hashing delegated to it.
 */
package paperless.settings;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

public final class Shuttered extends PaperlessState {
    public final ShutteredState shutteredState;

    public Shuttered(ShutteredState shutteredState) {
        // Rejecting null here lets hashCode call shutteredState.hashCode without a guard.
        Intrinsics.checkNotNullParameter(shutteredState, "shutteredState");
        this.shutteredState = shutteredState;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any object that is not a Shuttered, including null, is unequal.
            if (!(obj instanceof Shuttered)) {
                return false;
            }
            Shuttered shuttered = (Shuttered) obj;
            if (!Intrinsics.areEqual(this.shutteredState, shuttered.shutteredState)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.shutteredState.hashCode();
    }

    public final String toString() {
        return "Shuttered(shutteredState=" + this.shutteredState + ")";
    }
}
