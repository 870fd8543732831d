/*
 * Stateless UiState for the loading case, used through the single shared LOADING instance.
 */
package app.answers;

public final class Loading implements UiState {
    public static final Loading LOADING = new Loading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Loading;
    }

    @Override
    public final int hashCode() {
        // A fixed value is enough because every Loading equals every other.
        return -8396257;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
