/*
 * Holds the hours-worked text as typed plus an optional error message for that field, with value
 * equality over both.
 */
package app.state9;

import app.taxcalc.input.AccessibleErrorMessage;

import kotlin.jvm.internal.Intrinsics;

public final class InputUiState {
    public final String hoursWorked;
    public final AccessibleErrorMessage hoursWorkedInputError;

    public InputUiState(String hoursWorked, AccessibleErrorMessage accessibleErrorMessage) {
        // hoursWorked must be non-null, but an empty string passes. The error message may be null.
        Intrinsics.checkNotNullParameter(hoursWorked, "hoursWorked");
        this.hoursWorked = hoursWorked;
        this.hoursWorkedInputError = accessibleErrorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputUiState)) {
            return false;
        }
        InputUiState other = (InputUiState) obj;
        return Intrinsics.areEqual(this.hoursWorked, other.hoursWorked) && Intrinsics.areEqual(this.hoursWorkedInputError, other.hoursWorkedInputError);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with a multiplier of 31, and a null error adds 0. For example,
        // InputUiState("8", null) hashes to "8".hashCode() * 31 = 56 * 31 = 1736.
        int iHashCode = this.hoursWorked.hashCode() * 31;
        AccessibleErrorMessage accessibleErrorMessage = this.hoursWorkedInputError;
        return iHashCode + (accessibleErrorMessage == null ? 0 : accessibleErrorMessage.hashCode());
    }

    @Override
    public final String toString() {
        return "InputUiState(hoursWorked=" + this.hoursWorked + ", hoursWorkedInputError=" + this.hoursWorkedInputError + ")";
    }
}
