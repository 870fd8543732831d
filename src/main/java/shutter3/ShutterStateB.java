/*
 * Stateless IxraDex subtype whose shared instance is held in INSTANCE.
 */
package shutter3;

public final class ShutterStateB extends IxraDex {
    public static final ShutterStateB INSTANCE = new ShutterStateB();
}
