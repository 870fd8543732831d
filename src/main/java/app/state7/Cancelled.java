/*
 * Data-free ServerStatus case; use the shared INSTANCE.
 */
package app.state7;

public final class Cancelled extends ServerStatus {
    public static final Cancelled INSTANCE = new Cancelled();
}
