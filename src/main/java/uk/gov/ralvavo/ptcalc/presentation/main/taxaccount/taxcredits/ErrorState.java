/*
 * Screen state for a failed load that wraps an error type, built from a RecoverableErrorType
 * carrying an error item and a user panel flag.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

public final class ErrorState extends TaxCreditsViewState {

    public final TaxCreditsViewModel$ErrorType errorType;

    public ErrorState(RecoverableErrorType errorType) {
        this.errorType = errorType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        // Intrinsics.areEqual is null-safe and defers to the error type's equals, so states with
        // equal error types match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorType, errorState.errorType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Requires a non-null errorType, because its hashCode is called directly.
        return this.errorType.hashCode();
    }

    public final String toString() {
        return "Error(errorType=" + this.errorType + ")";
    }
}
