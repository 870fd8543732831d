/*
 * Immutable screen state for a failed load, one of the TaxHistoryState kinds. allowRetry is its
 * only field, so equality, hashing and the Error(allowRetry=...) text depend on it alone.
 */
package app.incometax.history;

import app.util4.BundleUtils;

/**
 * ErrorState.java
 * UI data to indicate an error state has been reached with the option to retry.
 */
public final class ErrorState extends TaxHistoryState {
    public final boolean allowRetry;

    public ErrorState(boolean allowRetry) {
        this.allowRetry = allowRetry;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState that = (ErrorState) other;
        return this.allowRetry == that.allowRetry;
    }

    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the two possible states
        // hash differently.
        return Boolean.hashCode(this.allowRetry);
    }

    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("Error(allowRetry="), this.allowRetry, ")");
    }
}
