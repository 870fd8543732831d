/*
 * Field-less loading state where any LoadingState instance equals any other, so the fixed hash
 * code stays consistent with equality.
 */
package presentation.viewstate;

public final class LoadingState implements LoadState {
    public static final LoadingState INSTANCE = new LoadingState();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState);
    }

    public int hashCode() {
        return -927629412;
    }

    public String toString() {
        return "Loading";
    }
}
