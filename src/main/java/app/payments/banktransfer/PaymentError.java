/*
 * PaymentState wrapping a dialog PaymentError. Two instances are equal when Intrinsics.areEqual
 * finds their wrapped errors equal.
 */
package app.payments.banktransfer;

import kotlin.jvm.internal.Intrinsics;

import app.payments.PaymentState;

public final class PaymentError extends PaymentState {
    public final app.dialogs.PaymentError error;

    public PaymentError(app.dialogs.PaymentError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentError)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((PaymentError) other).error);
    }

    @Override
    public final int hashCode() {
        // Hashes only the wrapped error's allowRetry flag, so the wrapped error must be non-null
        // when this is called.
        return Boolean.hashCode(this.error.allowRetry);
    }

    @Override
    public final String toString() {
        // Prints as Error(...) around the wrapped error's own string form.
        return "Error(error=" + this.error + ")";
    }
}
