/*
 * Payment state for a failed payment that wraps the PaymentError; two instances are equal when
 * their errors are equal.
 */
package payments.state;

import app.dialogs.PaymentError;
import app.payments.PaymentState;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends PaymentState {
    public final PaymentError error;

    public ErrorState(PaymentError error) {
        this.error = error;
    }

    public final boolean equals(Object obj) {
        boolean isEqual = true;
        if (this != obj) {
            if (!(obj instanceof ErrorState)) {
                isEqual = false;
            } else {
                ErrorState other = (ErrorState)obj;
                if (!Intrinsics.areEqual(this.error, other.error)) {
                    isEqual = false;
                }
            }
        }

        return isEqual;
    }

    /**
     * The hash comes from allowRetry alone, so all errors with the same allowRetry value share a
     * hash. error must be non-null here, because the constructor does not check it.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.error.allowRetry);
    }

    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
