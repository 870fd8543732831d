/*
 * Singleton loading state for the calculator input; any Loading instance equals any other, and the
 * hash is a fixed constant that stays consistent with that.
 */
package app.inputstate;

public final class Loading implements CalculatorInputUiState {
    public static final Loading instance = new Loading();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Loading;
    }

    @Override
    public int hashCode() {
        return -612347596;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
