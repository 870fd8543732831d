package app.inbox;

import shutter.ShutterState;

import checks.Intrinsics;

import textutil.BundleUtils;

/**
 * Inbox state carrying a shuttered state; equality and hash depend only on that state.
 */
public final class ShutteredInboxState extends InboxState {

    public final ShutterState shutteredState;

    public ShutteredInboxState(ShutterState shutteredState) {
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
            return Intrinsics.areEqual(this.shutteredState, that.shutteredState);
        }
    }

    @Override
    public final int hashCode() {
        return this.shutteredState.hashCode();
    }

    @Override
    public final String toString() {
        return BundleUtils.appendAndBuild(new StringBuilder("Shuttered(shutteredState="), this.shutteredState, ")");
    }
}
