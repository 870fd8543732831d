/*
 * A payment state that carries a PaymentError, where two states are equal when their errors are
 * equal.
 */
package app.payments;

import app.dialogs.PaymentError;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends PaymentState {
    public final PaymentError error;

    public ErrorState(PaymentError paymentError) {
        this.error = paymentError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((ErrorState) other).error);
    }

    @Override
    public final int hashCode() {
        // Only the error's allowRetry flag feeds the hash, so every ErrorState hashes to one of
        // two values.
        return Boolean.hashCode(this.error.allowRetry);
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
