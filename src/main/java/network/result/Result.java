package network.result;

/**
 * The outcome of a network call: loading, success or a server error.
 */
public abstract class Result {
}
