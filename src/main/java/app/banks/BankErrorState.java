/*
 * Bank-selection state for a failure, wrapping a PaymentError; two such states are equal when
 * their error types are equal.
 */
package app.banks;

import kotlin.jvm.internal.Intrinsics;

import app.dialogs.PaymentError;

public final class BankErrorState extends BankState {

    public final PaymentError errorType;

    public BankErrorState(PaymentError errorType) {
        this.errorType = errorType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BankErrorState)) {
            return false;
        } else {
            BankErrorState otherState = (BankErrorState)other;
            return !Intrinsics.areEqual(this.errorType, otherState.errorType) ? false : true;
        }
    }

    public final int hashCode() {
        // The hash comes from the error type's allowRetry flag alone, so distinct error types with
        // the same flag share a hash code.
        return Boolean.hashCode(this.errorType.allowRetry);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Error(errorType=");
        builder.append(this.errorType);
        builder.append(")");
        return builder.toString();
    }
}
