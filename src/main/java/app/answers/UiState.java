package app.answers;

/**
 * State of the check-your-answers screen: loading, or the answers to show.
 */
public interface UiState {
}
