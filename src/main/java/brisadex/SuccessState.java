/*
 * Success variant of ResultsState that wraps one ResultValuesUiState; it equals another
 * SuccessState when the wrapped states are equal.
 */
package brisadex;

import kotlin.jvm.internal.Intrinsics;

/**
 * The state that contains the result data to be used for display.
 */
public final class SuccessState implements ResultsState {
    public final ResultValuesUiState resultUiState;

    public SuccessState(ResultValuesUiState resultUiState) {
        this.resultUiState = resultUiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SuccessState)) return false;
        SuccessState other = (SuccessState) obj;
        return Intrinsics.areEqual(resultUiState, other.resultUiState);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly as the wrapped state, matching equals, which compares only that state.
        return resultUiState.hashCode();
    }

    @Override
    public final String toString() {
        // Labels itself Success rather than with the class name.
        return "Success(resultUiState=" + resultUiState + ")";
    }
}
