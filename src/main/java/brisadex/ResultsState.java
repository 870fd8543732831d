package brisadex;

/**
 * State of the calculator's result screen: loading, an error, or the results to show.
 */
public interface ResultsState {
}
