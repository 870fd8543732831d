/*
 * Stateless ShutterStatus subtype; its shared object is INSTANCE.
 */
package shutter3;

public final class ShutterStateJ extends ShutterStatus {
    public static final ShutterStateJ INSTANCE = new ShutterStateJ();
}
