/*
 * Stateless ServiceStatus variant, used through its one shared INSTANCE field.
 */
package app.api.error;

public final class IdleStatus extends ServiceStatus {
    public static final IdleStatus INSTANCE = new IdleStatus();
}
