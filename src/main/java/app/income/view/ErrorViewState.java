/*
 * Wraps a single PayeViewModel.ErrorType as a ViewState value; two instances are equal exactly
 * when they hold the same errorType.
 */
package app.income.view;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeViewModel;

public final class ErrorViewState extends ViewState {
    public final PayeViewModel.ErrorType errorType;

    public ErrorViewState(PayeViewModel.ErrorType errorType) {
        // The constructor throws if errorType is null, so hashCode can call errorType.hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        this.errorType = errorType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof ErrorViewState) && this.errorType == ((ErrorViewState) other).errorType) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.errorType.hashCode();
    }

    public String toString() {
        return "Error(errorType=" + this.errorType + ')';
    }
}
