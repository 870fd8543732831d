/*
 * Data-free ServerStatus case; use the shared INSTANCE.
 */
package app.state7;

public final class Completed extends ServerStatus {
    public static final Completed INSTANCE = new Completed();
}
