/*
 * Defines four shared ShutterStatus instances, Open, Closed, Locked and Unlocked, each created
 * once when the class loads.
 */
package shutter;

import P3.e_2;

public final class ShutterStatus extends e_2 {
    public static final ShutterStatus Open = new ShutterStatus();
    public static final ShutterStatus Closed = new ShutterStatus();
    public static final ShutterStatus Locked = new ShutterStatus();
    public static final ShutterStatus Unlocked = new ShutterStatus();
}
