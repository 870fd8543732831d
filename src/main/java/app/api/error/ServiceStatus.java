package app.api.error;

/**
 * What a service call found the service to be: ready, idle, closed, shuttered or failing.
 */
public abstract class ServiceStatus {
}
