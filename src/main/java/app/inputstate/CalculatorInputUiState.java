package app.inputstate;

/**
 * State of the calculator's input screen: loading, or the form to show.
 */
public interface CalculatorInputUiState {
}
