/*
 * Singleton UI state for the loading phase. Any Loading instance equals any other, and all share
 * one constant hash code.
 */
package app.state9;

public final class Loading implements UiState {
    public static final Loading INSTANCE = new Loading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1595051050;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
