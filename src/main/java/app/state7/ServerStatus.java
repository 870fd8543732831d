package app.state7;

/**
 * The dropped sealed base of the server statuses in this package (not started, completed, cancelled, a server error,
 * shuttered).
 */
public abstract class ServerStatus {
}
