/*
 * Represents the breakdown screen's failure state as one shared instance. equals treats every
 * ErrorState as equal and hashCode returns a constant, so comparisons never depend on identity.
 */
package app.selfassessment.breakdown;

public final class ErrorState extends BreakdownState {
    public static final ErrorState instance = new ErrorState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1206012053;
    }

    @Override
    public final String toString() {
        return "ErrorState";
    }
}
