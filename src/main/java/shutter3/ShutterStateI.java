/*
 * Stateless ShutterStatus subtype held in the shared INSTANCE field.
 */
package shutter3;

public final class ShutterStateI extends ShutterStatus {
    public static final ShutterStateI INSTANCE = new ShutterStateI();
}
