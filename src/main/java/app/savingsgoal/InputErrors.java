/*
 * Holds the error string resource ids for the goal name and the amount, with null meaning no
 * error, plus a focusRequired flag. Two instances compare equal when all three fields match.
 */
package app.savingsgoal;

import kotlin.jvm.internal.Intrinsics;

public final class InputErrors {
    public final Integer amountError;
    public final boolean focusRequired;
    public final Integer nameError;

    public InputErrors() {
        this(null, null, false);
    }

    public InputErrors(Integer nameError, Integer amountError, boolean focusRequired) {
        this.nameError = nameError;
        this.amountError = amountError;
        this.focusRequired = focusRequired;
    }

    /**
     * Bit 1 of flags keeps the old nameError and bit 2 keeps the old amountError; a clear bit
     * takes the argument instead, so passing null clears that error. focusRequired is always false
     * in the copy.
     */
    public static InputErrors copy(InputErrors inputErrors, Integer name, Integer amount, int flags) {
        Integer copyName = (flags & 1) != 0 ? inputErrors.nameError : name;
        Integer copyAmount = (flags & 2) != 0 ? inputErrors.amountError : amount;

        return new InputErrors(copyName, copyAmount, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof InputErrors)) {
            return false;
        }

        InputErrors errorsO = (InputErrors) o;
        if (!Intrinsics.areEqual(this.nameError, errorsO.nameError)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.amountError, errorsO.amountError)) {
            return false;
        }

        return focusRequired == errorsO.focusRequired;
    }


    @Override
    public final int hashCode() {
        // Computes (nameHash * 31 + amountHash) * 31 + Boolean.hashCode(focusRequired), using 0
        // for a null error; with no errors and false this gives 1237.
        int nameHash = nameError == null ? 0 : nameError.hashCode();
        nameHash *= 31;
        int amountHash = amountError == null ? 0 : amountError.hashCode();
        amountHash = (nameHash + amountHash) * 31;

        return amountHash + Boolean.hashCode(focusRequired);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InputErrors(nameError=");
        sb.append(this.nameError).append(", amountError=").append(this.amountError).append(", focusRequired=");

        sb.append(!focusRequired ? "false" : "true");
        return sb.append(")").toString();
    }
}
