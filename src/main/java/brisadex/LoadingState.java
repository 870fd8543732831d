/*
 * Stateless loading variant of ResultsState: any LoadingState equals any other and all share one
 * fixed hash, so callers can always use INSTANCE.
 */
package brisadex;

public final class LoadingState implements ResultsState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState);
    }

    @Override
    public final int hashCode() {
        return 2084910570;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
