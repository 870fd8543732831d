package result;

/**
 * Base of the results (offline, server error, shuttered, timeout).
 */
public abstract class Result {
}
