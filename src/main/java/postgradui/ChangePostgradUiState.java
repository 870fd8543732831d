package postgradui;

/**
 * State of the screen that changes the postgraduate loan answer: loading, or the choice to show.
 */
public interface ChangePostgradUiState {
}
