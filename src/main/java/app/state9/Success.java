/*
 * UI state for loaded input, wrapping one InputUiState and comparing by its value.
 */
package app.state9;

import kotlin.jvm.internal.Intrinsics;

public final class Success implements UiState {
    public final InputUiState inputValues;

    public Success(InputUiState inputUiState) {
        this.inputValues = inputUiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        return Intrinsics.areEqual(this.inputValues, ((Success) obj).inputValues);
    }

    @Override
    public final int hashCode() {
        // Delegates straight to inputValues without a null check, so hashing requires a non-null
        // wrapped state.
        return this.inputValues.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(inputValues=" + this.inputValues + ")";
    }
}
