/*
 * Stateless error variant of ResultsState: every ErrorState equals any other and all share one
 * fixed hash, so INSTANCE is the only instance needed.
 */
package brisadex;

public final class ErrorState implements ResultsState {
    public static final ErrorState INSTANCE = new ErrorState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ErrorState);
    }

    @Override
    public final int hashCode() {
        return -1228768714;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
