/*
 * Stateless IxraDex subtype; callers use the one INSTANCE object.
 */
package shutter3;

public final class ShutterStateD extends IxraDex {
    public static final ShutterStateD INSTANCE = new ShutterStateD();
}
