package app.status;

/**
 * Base of the screen states (empty, idle, offline, server error, shuttered).
 */
public abstract class UiState {
}
