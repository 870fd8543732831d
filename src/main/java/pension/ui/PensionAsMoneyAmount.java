/*
 * Pension UI state variant that wraps one UiState. Equality, hashing and the text form all
 * delegate to the wrapped value, and hashCode requires that value to be non-null.
 */
package pension.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PensionAsMoneyAmount implements PensionUiState {
    public final UiState uiState;

    public PensionAsMoneyAmount(UiState uiState) {
        this.uiState = uiState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PensionAsMoneyAmount)) {
            return false;
        }
        return Intrinsics.areEqual(this.uiState, ((PensionAsMoneyAmount) obj).uiState);
    }

    public final int hashCode() {
        return this.uiState.hashCode();
    }

    public final String toString() {
        return "PensionAsMoneyAmount(uiState=" + this.uiState + ")";
    }
}
