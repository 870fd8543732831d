/*
 * Combines an optional card with a flag for a standalone button; equality compares the card first
 * and then the flag.
 */
package app.savings;

import kotlin.jvm.internal.Intrinsics;

public final class TordaToViewState {
    public final TordaToCard tordaToCard;
    public final boolean showStandaloneTordaToButton;

    /**
     * A null card is accepted and is handled by equals, hashCode and toString.
     */
    public TordaToViewState(TordaToCard tordaToCard, boolean showStandaloneTordaToButton) {
        this.tordaToCard = tordaToCard;
        this.showStandaloneTordaToButton = showStandaloneTordaToButton;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TordaToViewState)) {
            return false;
        }
        TordaToViewState tordaToViewState = (TordaToViewState) other;
        if (!Intrinsics.areEqual(this.tordaToCard, tordaToViewState.tordaToCard)) {
            return false;
        }
        return this.showStandaloneTordaToButton == tordaToViewState.showStandaloneTordaToButton;
    }

    @Override
    public int hashCode() {
        // Example: a null card with a true flag gives 0 * 31 + 1231 = 1231, while a null card with
        // false gives 1237.
        return ((this.tordaToCard == null ? 0 : this.tordaToCard.hashCode()) * 31) + Boolean.hashCode(this.showStandaloneTordaToButton);
    }

    @Override
    public String toString() {
        return "TordaToViewState(tordaToCard=" + this.tordaToCard + ", showStandaloneTordaToButton=" + this.showStandaloneTordaToButton + ")";
    }
}
