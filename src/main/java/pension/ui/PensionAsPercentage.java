/*
 * Has the same shape as PensionAsMoneyAmount. Because equals checks for this exact class, a
 * PensionAsPercentage never equals a PensionAsMoneyAmount, even when both wrap equal UiState
 * values. hashCode requires a non-null uiState.
 */
package pension.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PensionAsPercentage implements PensionUiState {
    public final UiState uiState;

    public PensionAsPercentage(UiState uiState) {
        this.uiState = uiState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PensionAsPercentage)) {
            return false;
        }
        return Intrinsics.areEqual(this.uiState, ((PensionAsPercentage) obj).uiState);
    }

    public final int hashCode() {
        return this.uiState.hashCode();
    }

    public final String toString() {
        return "PensionAsPercentage(uiState=" + this.uiState + ")";
    }
}
