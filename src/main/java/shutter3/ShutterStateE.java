/*
 * Stateless IxraDex subtype whose shared object lives in INSTANCE.
 */
package shutter3;

public final class ShutterStateE extends IxraDex {
    public static final ShutterStateE INSTANCE = new ShutterStateE();
}
