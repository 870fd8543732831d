package app.result3;

/**
 * Base of the service results (cancelled, dismissed, idle, server error, shuttered).
 */
public abstract class ServiceResult {
}
