/*
 * Screen state wrapping a non-null domain shuttered state, with equality, hash and string form all
 * taken from that wrapped value.
 */
package paye.summary2;

import app.util4.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShutteredState extends HistoricPayeState {
    /**
     * Fully qualified because this class has the same simple name as the wrapped domain type.
     */
    public final uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state;

    public ShutteredState(uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state2) {
        super();
        Intrinsics.checkNotNullParameter(state2, "state");
        this.state = state2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShutteredState)) {
            return false;
        }
        // Two wrappers are equal exactly when their wrapped states are equal.
        if (!Intrinsics.areEqual(state, ((ShutteredState) obj).state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("Shuttered(state="), state, ")");
    }
}
