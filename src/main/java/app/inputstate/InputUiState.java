/*
 * Immutable snapshot of calculator input: the typed wages string, an optional error for it, and
 * two selection rows for pay period and state pension age. Equality requires all four fields to
 * match, and hashing folds them together with the usual 31 multiplier.
 */
package app.inputstate;

import app.selectrow.SelectRowViewState;
import app.taxcalc.input.AccessibleErrorMessage;

public final class InputUiState {

    public final SelectRowViewState isOverStatePensionAge;

    public final SelectRowViewState payPeriod;

    public final String wages;

    public final AccessibleErrorMessage wagesInputError;

    /**
     * The constructor takes wages and its error first and then the two rows, which is not the
     * field declaration order, so callers must pass arguments in this order.
     */
    public InputUiState(String wages, AccessibleErrorMessage accessibleErrorMessage, SelectRowViewState payPeriod, SelectRowViewState isOverStatePensionAge) {
        this.wages = wages;
        this.wagesInputError = accessibleErrorMessage;
        this.payPeriod = payPeriod;
        this.isOverStatePensionAge = isOverStatePensionAge;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputUiState)) {
            return false;
        }
        InputUiState inputUiState = (InputUiState) other;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.wages, inputUiState.wages) && kotlin.jvm.internal.Intrinsics.areEqual(this.wagesInputError, inputUiState.wagesInputError) && kotlin.jvm.internal.Intrinsics.areEqual(this.payPeriod, inputUiState.payPeriod)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.isOverStatePensionAge, inputUiState.isOverStatePensionAge);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only wagesInputError may be null; wages, payPeriod and isOverStatePensionAge are
        // dereferenced here and would throw if null.
        int iHashCode = this.wages.hashCode() * 31;
        AccessibleErrorMessage accessibleErrorMessage = this.wagesInputError;
        return ((((iHashCode + (accessibleErrorMessage == null ? 0 : accessibleErrorMessage.hashCode())) * 31) + this.payPeriod.hashCode()) * 31) + this.isOverStatePensionAge.hashCode();
    }

    @Override
    public String toString() {
        return "InputUiState(wages=" + this.wages + ", wagesInputError=" + this.wagesInputError + ", payPeriod=" + this.payPeriod + ", isOverStatePensionAge=" + this.isOverStatePensionAge + ")";
    }
}
