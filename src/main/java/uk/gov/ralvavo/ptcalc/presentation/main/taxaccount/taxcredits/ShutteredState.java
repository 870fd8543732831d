package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import shutter.ShutterState;

/**
 * Result shown while the service is shuttered, holding the shutter state.
 */
public final class ShutteredState extends TaxCreditsViewState {

    public final ShutterState state;

    public ShutteredState(ShutterState shutterState) {
        // Fails at once on a null state, so equals and hashCode can rely on it.
        Y6.d_2.v(shutterState, "state");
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
        if (!Y6.d_2.l(this.state, shutteredState.state)) {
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
