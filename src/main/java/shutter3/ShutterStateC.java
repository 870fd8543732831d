/*
 * Stateless IxraDex subtype, shared through the single INSTANCE field.
 */
package shutter3;

public final class ShutterStateC extends IxraDex {
    public static final ShutterStateC INSTANCE = new ShutterStateC();
}
