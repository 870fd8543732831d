/*
 * Calculator input state holding the loaded input values; two Success states are equal when their
 * InputUiState snapshots are equal, which compares every input field.
 */
package app.inputstate;

public final class Success implements CalculatorInputUiState {

    public final InputUiState inputValues;

    public Success(InputUiState inputValues) {
        this.inputValues = inputValues;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.inputValues, ((Success) other).inputValues);
    }

    @Override
    public int hashCode() {
        // inputValues must be non-null, because its hash is taken directly.
        return this.inputValues.hashCode();
    }

    @Override
    public String toString() {
        return "Success(inputValues=" + this.inputValues + ")";
    }
}
