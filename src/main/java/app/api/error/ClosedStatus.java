/*
 * Stateless ServiceStatus variant, used through its one shared INSTANCE.
 */
package app.api.error;

public final class ClosedStatus extends ServiceStatus {
    public static final ClosedStatus INSTANCE = new ClosedStatus();
}
