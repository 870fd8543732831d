/*
 * Screen state for a shuttered service that wraps the domain ShutteredState; the domain type
 * shares this class's simple name, so it is written fully qualified throughout.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

public final class ShutteredState extends TaxCreditsViewState {

    public final uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state;

    public ShutteredState(uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState shutterState) {
        // Rejects null with an exception, so state is never null and hashCode can call it
        // directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shutterState, "state");
        this.state = shutterState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShutteredState)) {
            return false;
        }
        ShutteredState shutteredState = (ShutteredState) obj;
        // Equality is delegated to the domain state's own equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.state, shutteredState.state)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "Shuttered(state=" + this.state + ")";
    }
}
