package app.state3;

/**
 * Base of the states (error, none, pair).
 */
public abstract class StateBase {
}
