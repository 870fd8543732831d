/*
 * Data-free ServerStatus case; use the shared INSTANCE.
 */
package app.state7;

public final class NotStarted extends ServerStatus {
    public static final NotStarted INSTANCE = new NotStarted();
}
