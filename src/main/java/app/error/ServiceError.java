package app.error;

/**
 * Base of the service errors (network, server, timeout).
 */
public abstract class ServiceError {
}
