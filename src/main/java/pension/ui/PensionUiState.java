package pension.ui;

/**
 * State of the screen that changes the pension contribution: loading, or the contribution as a
 * percentage or as an amount of money.
 */
public interface PensionUiState {
}
