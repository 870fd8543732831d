package app.state5;

/**
 * A screen state of this package: loading, or the select-row view state to show.
 */
public interface ViewState {
}
