package app.api.state;

/**
 * The state of an API call as the screens see it: idle, loading, empty, cancelled, unauthorised or
 * a server error.
 */
public abstract class ApiState {
}
