/*
 * Inbox state for a shuttered service, wrapping the ShutteredState to show. Construction rejects
 * null.
 */
package app.inbox;

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class ShutteredInboxState extends InboxState {

    public final ShutteredState shutteredState;

    public ShutteredInboxState(ShutteredState shutteredState) {
        Intrinsics.checkNotNullParameter(shutteredState, "shutteredState");
        this.shutteredState = shutteredState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShutteredInboxState)) {
            return false;
        } else {
            ShutteredInboxState that = (ShutteredInboxState)other;
            // Two instances are equal when their wrapped states are equal, and hashCode uses that
            // same state so the two stay consistent.
            return Intrinsics.areEqual(this.shutteredState, that.shutteredState);
        }
    }

    @Override
    public final int hashCode() {
        return this.shutteredState.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with "Shuttered(shutteredState=", and the state and the closing ")" are
        // handed to BundleUtils.appendValue.
        return BundleUtils.appendValue(new StringBuilder("Shuttered(shutteredState="), this.shutteredState, ")");
    }
}
