/*
 * PaymentState carrying a server error code, with value equality on that code.
 */
package app.result4;

import app.util.CompatHelpers;

public final class PaymentServerError extends PaymentState {
    public final int code;

    public PaymentServerError(int code) {
        this.code = code;
    }

    /**
     * True for the same object or another PaymentServerError with an equal code; null or any other
     * type gives false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentServerError) {
                PaymentServerError other = (PaymentServerError) obj;
                return this.code == other.code;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Integer.hashCode returns the code itself, so code 500 hashes to 500.
     */
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    public final String toString() {
        return CompatHelpers.buildStringWithInt(new StringBuilder("ServerError(code="), code, ")");
    }
}
