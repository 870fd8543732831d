/*
 * Pension UI state with no data. Any two Loading objects compare equal and share one constant
 * hash, so a separately built instance behaves like INSTANCE.
 */
package pension.ui;

public final class Loading implements PensionUiState {
    public static final Loading INSTANCE = new Loading();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1482833942;
    }

    public final String toString() {
        return "Loading";
    }
}
