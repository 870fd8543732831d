/*
 * The loading form of ChangePostgradUiState, shared as a single instance.
 */
package app.viewstate;

public final class Loading implements postgradui.ChangePostgradUiState {
    public static final Loading INSTANCE = new Loading();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Loading;
    }

    public int hashCode() {
        // A fixed hash is consistent here because every Loading equals every other Loading.
        return -1763735776;
    }

    public String toString() {
        return "Loading";
    }
}
