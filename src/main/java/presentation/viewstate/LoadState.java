package presentation.viewstate;

/**
 * Base of the load states (loading, success, urls).
 */
public interface LoadState {
}
