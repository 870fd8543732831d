package app.result4;

/**
 * The outcome of a service call: offline, timed out, a server error, shuttered or unknown.
 */
public abstract class ServiceResult {
}
