/*
 * Stateless ServiceStatus variant, used through its one shared INSTANCE field.
 */
package app.api.error;

public final class ReadyStatus extends ServiceStatus {
    public static final ReadyStatus INSTANCE = new ReadyStatus();
}
