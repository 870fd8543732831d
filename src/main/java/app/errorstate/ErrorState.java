package app.errorstate;

/**
 * Base of the error states (no connection, offline, server error, shuttered, timeout).
 */
public abstract class ErrorState {
}
